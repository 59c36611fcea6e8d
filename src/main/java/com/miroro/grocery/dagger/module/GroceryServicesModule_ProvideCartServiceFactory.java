/*
 * Adapts the cart-service binding to a Factory. It stores the module plus providers for both cart
 * endpoint versions and the V4 SessionService. get() resolves the V3 endpoints, then the V4
 * endpoints, then the session service, hands them to provideCartService, and throws a
 * NullPointerException if the module returns null. The static proxy accepts already-built parts
 * and does no null check.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.cxo.CartService;
import com.miroro.grocery.service.cxo.impl.v3.cart.CartV3Endpoints;
import com.miroro.grocery.service.cxo.impl.v4.slots.CartV4Endpoints;
import com.miroro.grocery.service.session.v4.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroceryServicesModule_ProvideCartServiceFactory implements Factory<CartService> {
  private final GroceryServicesModule module;

  private final Provider<CartV3Endpoints> cartV3EndpointsProvider;

  private final Provider<CartV4Endpoints> cartV4EndpointsProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public GroceryServicesModule_ProvideCartServiceFactory(GroceryServicesModule module,
      Provider<CartV3Endpoints> cartV3EndpointsProvider,
      Provider<CartV4Endpoints> cartV4EndpointsProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.cartV3EndpointsProvider = cartV3EndpointsProvider;
    this.cartV4EndpointsProvider = cartV4EndpointsProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public CartService get() {
    // Resolving the three providers can itself build the endpoint objects and the session service,
    // each from its own environment, client and converter.
    return Preconditions.checkNotNull(module.provideCartService(cartV3EndpointsProvider.get(), cartV4EndpointsProvider.get(), sessionServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartService> create(GroceryServicesModule module,
      Provider<CartV3Endpoints> cartV3EndpointsProvider,
      Provider<CartV4Endpoints> cartV4EndpointsProvider,
      Provider<SessionService> sessionServiceProvider) {
    // Creates the factory without triggering construction of any cart dependency.
    return new GroceryServicesModule_ProvideCartServiceFactory(module, cartV3EndpointsProvider, cartV4EndpointsProvider, sessionServiceProvider);
  }

  /**
   * Proxies {@link GroceryServicesModule#provideCartService(CartV3Endpoints, CartV4Endpoints, SessionService)}.
   */
  public static CartService proxyProvideCartService(GroceryServicesModule instance,
      CartV3Endpoints cartV3Endpoints, CartV4Endpoints cartV4Endpoints,
      SessionService sessionService) {
    // Returns the module's result as is, without the null check applied in get().
    return instance.provideCartService(cartV3Endpoints, cartV4Endpoints, sessionService);
  }
}
