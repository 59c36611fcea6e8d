/*
 * Produces the DriverTippingManager for injection. Each get call resolves a FeaturesManager,
 * AppSettings, TippingAnalytics and a Context from providers and passes them to
 * OrderModule.provideDriverTippingManager. A null return is rejected. The module method returns a
 * DriverTippingManagerImpl, but this factory exposes only the interface type.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.tipping.TippingAnalytics;
import com.miroro.grocery.screen.tipping.DriverTippingManager;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideDriverTippingManagerFactory implements Factory<DriverTippingManager> {

  private final OrderModule module;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<TippingAnalytics> tippingAnalyticsProvider;

  /**
   * Supplies the Context given as the last module argument. Its position must match the module
   * method's parameter list.
   */
  private final Provider<Context> contextProvider;

  public OrderModule_ProvideDriverTippingManagerFactory(
      OrderModule module,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<TippingAnalytics> tippingAnalyticsProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.featuresManagerProvider = featuresManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.tippingAnalyticsProvider = tippingAnalyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverTippingManager get() {
    // All four providers are resolved on every call, in parameter order. Scoping, if any, comes
    // from outside this class. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDriverTippingManager(
            featuresManagerProvider.get(),
            appSettingsProvider.get(),
            tippingAnalyticsProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes arguments in the same order as the constructor and does no resolution. The providers are
   * first called inside get.
   */
  public static Factory<DriverTippingManager> create(
      OrderModule module,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<TippingAnalytics> tippingAnalyticsProvider,
      Provider<Context> contextProvider) {
    return new OrderModule_ProvideDriverTippingManagerFactory(
        module,
        featuresManagerProvider,
        appSettingsProvider,
        tippingAnalyticsProvider,
        contextProvider);
  }
}
