/*
 * Supplies a DeliveryAddressListItemViewModelFactory from FeaturesModule. With no dependencies to
 * resolve, the module instance is the only state it keeps.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.screen.fulfillment.DeliveryAddressListItemViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturesModule_ProvideDeliveryAddressListItemViewModelFactoryFactory
    implements Factory<DeliveryAddressListItemViewModelFactory> {
  private final FeaturesModule module;

  public FeaturesModule_ProvideDeliveryAddressListItemViewModelFactoryFactory(
      FeaturesModule module) {
    this.module = module;
  }

  @Override
  public DeliveryAddressListItemViewModelFactory get() {
    // Each get() calls the module again and keeps no result. If the module returned null,
    // checkNotNull would throw NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(
        module.provideDeliveryAddressListItemViewModelFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliveryAddressListItemViewModelFactory> create(FeaturesModule module) {
    return new FeaturesModule_ProvideDeliveryAddressListItemViewModelFactoryFactory(module);
  }
}
