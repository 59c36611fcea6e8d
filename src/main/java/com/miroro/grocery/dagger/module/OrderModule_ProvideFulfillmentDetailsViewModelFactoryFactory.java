/*
 * Builds the FulfillmentDetailsViewModelFactory. Each get call pulls CheckoutAnalytics and the
 * FeaturesManager from their providers and passes them, in that order, to
 * OrderModule.provideFulfillmentDetailsViewModelFactory. The result is checked against null. The
 * factory keeps only the module and the two providers between calls.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideFulfillmentDetailsViewModelFactoryFactory implements Factory<FulfillmentDetailsViewModelFactory> {

  private final OrderModule module;

  /**
   * Supplies the CheckoutAnalytics that becomes the first module argument.
   */
  private final Provider<CheckoutAnalytics> analyticsProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public OrderModule_ProvideFulfillmentDetailsViewModelFactoryFactory(
      OrderModule module,
      Provider<CheckoutAnalytics> analyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public FulfillmentDetailsViewModelFactory get() {
    // Analytics is resolved before the features manager. A null return from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFulfillmentDetailsViewModelFactory(
            analyticsProvider.get(), featuresManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Matches the constructor's argument order and performs no lookups.
   */
  public static Factory<FulfillmentDetailsViewModelFactory> create(
      OrderModule module,
      Provider<CheckoutAnalytics> analyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new OrderModule_ProvideFulfillmentDetailsViewModelFactoryFactory(
        module, analyticsProvider, featuresManagerProvider);
  }
}
