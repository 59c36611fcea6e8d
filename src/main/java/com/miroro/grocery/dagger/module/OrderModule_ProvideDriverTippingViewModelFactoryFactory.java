/*
 * Supplies DriverTippingViewModel.Factory. Each get call resolves the DriverTippingManager from
 * its provider and hands it to OrderModule.provideDriverTippingViewModelFactory. The view model
 * factory's behaviour therefore depends on whichever manager that provider returns. A null result
 * is rejected.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.screen.tipping.DriverTippingManager;
import com.miroro.grocery.screen.tipping.DriverTippingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideDriverTippingViewModelFactoryFactory
    implements Factory<DriverTippingViewModel.Factory> {

  private final OrderModule module;

  private final Provider<DriverTippingManager> driverTippingManagerProvider;

  public OrderModule_ProvideDriverTippingViewModelFactoryFactory(
      OrderModule module, Provider<DriverTippingManager> driverTippingManagerProvider) {
    this.module = module;
    this.driverTippingManagerProvider = driverTippingManagerProvider;
  }

  @Override
  public DriverTippingViewModel.Factory get() {
    // The manager provider is called on each get, and a null result from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDriverTippingViewModelFactory(driverTippingManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module and the manager provider without calling either.
   */
  public static Factory<DriverTippingViewModel.Factory> create(
      OrderModule module, Provider<DriverTippingManager> driverTippingManagerProvider) {
    return new OrderModule_ProvideDriverTippingViewModelFactoryFactory(
        module, driverTippingManagerProvider);
  }
}
