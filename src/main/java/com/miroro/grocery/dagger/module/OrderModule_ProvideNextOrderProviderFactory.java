/*
 * Supplies NextOrderProvider. Each get call resolves five dependencies from their providers: the
 * next-order service, cart manager, Context, account manager and customer manager. It passes them
 * to OrderModule.provideNextOrderProvider in that order and rejects a null result. The constructor
 * and create only store the providers, so no dependency is built until get runs.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.service.order.NextOrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideNextOrderProviderFactory implements Factory<NextOrderProvider> {

  private final OrderModule module;

  /**
   * Typed for NextOrderService even though the field is named orderServiceProvider. It feeds the
   * module method's first parameter, not any OrderService binding.
   */
  private final Provider<NextOrderService> orderServiceProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  public OrderModule_ProvideNextOrderProviderFactory(
      OrderModule module,
      Provider<NextOrderService> orderServiceProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CustomerManager> customerManagerProvider) {
    this.module = module;
    this.orderServiceProvider = orderServiceProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.customerManagerProvider = customerManagerProvider;
  }

  @Override
  public NextOrderProvider get() {
    // The five providers are called left to right. A failure building any of them, for example the
    // customer manager, surfaces here before the module method runs. A null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNextOrderProvider(
            orderServiceProvider.get(),
            cartManagerProvider.get(),
            contextProvider.get(),
            accountManagerProvider.get(),
            customerManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NextOrderProvider> create(
      OrderModule module,
      Provider<NextOrderService> orderServiceProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CustomerManager> customerManagerProvider) {
    // Argument order must follow the constructor. Each provider type is distinct, so swapping two
    // of them fails to compile.
    return new OrderModule_ProvideNextOrderProviderFactory(module, orderServiceProvider, cartManagerProvider, contextProvider, accountManagerProvider, customerManagerProvider);
  }
}
