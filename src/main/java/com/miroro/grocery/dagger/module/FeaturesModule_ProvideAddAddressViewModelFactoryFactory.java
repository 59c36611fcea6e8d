/*
 * Supplies an AddAddressViewModelFactory by calling
 * FeaturesModule.provideAddAddressViewModelFactory, which takes no arguments, so the factory holds
 * only the module.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.screen.payment.AddAddressViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturesModule_ProvideAddAddressViewModelFactoryFactory
    implements Factory<AddAddressViewModelFactory> {
  private final FeaturesModule module;

  public FeaturesModule_ProvideAddAddressViewModelFactoryFactory(FeaturesModule module) {
    this.module = module;
  }

  @Override
  public AddAddressViewModelFactory get() {
    // Calls the module on every get() without caching. A null return throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideAddAddressViewModelFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddAddressViewModelFactory> create(FeaturesModule module) {
    return new FeaturesModule_ProvideAddAddressViewModelFactoryFactory(module);
  }
}
