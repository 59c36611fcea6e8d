/*
 * Supplies an OrderService to Dagger by taking an OrderServiceFactory from its provider and
 * passing it to GroceryServicesModule.provideOrderService. That provider can be a
 * GroceryServicesModule_ProvideOrderServiceFactoryFactory, which produces an OrderServiceFactory,
 * giving a two-step chain.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.service.order.impl.OrderServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroceryServicesModule_ProvideOrderServiceFactory implements Factory<OrderService> {
  private final GroceryServicesModule module;
  private final Provider<OrderServiceFactory> orderServiceFactoryProvider;
  public GroceryServicesModule_ProvideOrderServiceFactory(GroceryServicesModule module,
      Provider<OrderServiceFactory> orderServiceFactoryProvider) {
    this.module = module;
    this.orderServiceFactoryProvider = orderServiceFactoryProvider;
  }

  /**
   * Resolves the OrderServiceFactory on each call and rejects a null OrderService with a
   * NullPointerException carrying the message below.
   */
  @Override
  public OrderService get() {
    return Preconditions.checkNotNull(
        module.provideOrderService(orderServiceFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderService> create(GroceryServicesModule module, Provider<OrderServiceFactory> orderServiceFactoryProvider) {
    return new GroceryServicesModule_ProvideOrderServiceFactory(module, orderServiceFactoryProvider);
  }

  /**
   * Makes the same module call without the provider or the null check.
   */
  public static OrderService proxyProvideOrderService(GroceryServicesModule instance, OrderServiceFactory orderServiceFactory) {
    return instance.provideOrderService(orderServiceFactory);
  }
}
