/*
 * Builds a DriverTippingDataSource for injection. Each get call resolves an OrderService, the
 * DriverTippingManager and a Context from providers, passes them to
 * OrderModule.provideDriverTippingDataSource and rejects a null result. The static proxy method
 * lets code in this package call the same module method with arguments it has already resolved.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.data.tipping.DriverTippingDataSource;
import com.miroro.grocery.screen.tipping.DriverTippingManager;
import com.miroro.grocery.service.order.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DriverTippingDataSource via OrderModule.provideDriverTippingDataSource. That method is
 * package-private, so this class must stay in com.miroro.grocery.dagger.module.
 */
public final class OrderModule_ProvideDriverTippingDataSourceFactory implements Factory<DriverTippingDataSource> {

  private final OrderModule module;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<DriverTippingManager> driverTippingManagerProvider;

  /**
   * Despite the name, it simply feeds the module method's Context parameter. The repository gets
   * whatever the Context binding supplies.
   */
  private final Provider<Context> appContextProvider;

  public OrderModule_ProvideDriverTippingDataSourceFactory(
      OrderModule module,
      Provider<OrderService> orderServiceProvider,
      Provider<DriverTippingManager> driverTippingManagerProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.orderServiceProvider = orderServiceProvider;
    this.driverTippingManagerProvider = driverTippingManagerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DriverTippingDataSource get() {
    // Providers are called in the order order service, tipping manager, context. A null from the
    // module turns into NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDriverTippingDataSource(
            orderServiceProvider.get(),
            driverTippingManagerProvider.get(),
            appContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverTippingDataSource> create(
      OrderModule module,
      Provider<OrderService> orderServiceProvider,
      Provider<DriverTippingManager> driverTippingManagerProvider,
      Provider<Context> appContextProvider) {
    return new OrderModule_ProvideDriverTippingDataSourceFactory(
        module, orderServiceProvider, driverTippingManagerProvider, appContextProvider);
  }

  /**
   * Goes straight to the module method with caller-supplied arguments. It performs no provider
   * lookups and none of the null checking that get applies.
   */
  public static DriverTippingDataSource proxyProvideDriverTippingDataSource(
      OrderModule instance,
      OrderService orderService,
      DriverTippingManager driverTippingManager,
      Context context) {
    return instance.provideDriverTippingDataSource(orderService, driverTippingManager, context);
  }
}
