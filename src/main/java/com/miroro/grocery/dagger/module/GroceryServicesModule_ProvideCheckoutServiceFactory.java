/*
 * Supplies a CheckoutService assembled from three endpoint objects: checkout v3, checkout v4 and
 * snap. It takes these as providers, so it depends on endpoint types like those built by the
 * checkout endpoint factories in this package rather than on HTTP settings directly. get()
 * resolves all three, passes them to GroceryServicesModule.provideCheckoutService and rejects a
 * null result.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutService;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutV3Endpoints;
import com.miroro.grocery.service.cxo.impl.v3.checkout.SnapEndpoints;
import com.miroro.grocery.service.cxo.impl.v4.checkout.CheckoutV4Endpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see GroceryServicesModule#provideCheckoutService
 */
public final class GroceryServicesModule_ProvideCheckoutServiceFactory implements Factory<CheckoutService> {
  private final GroceryServicesModule module;

  /**
   * Its get() runs first when a service is requested, because arguments are evaluated left to
   * right.
   */
  private final Provider<CheckoutV3Endpoints> checkoutV3EndpointsProvider;

  private final Provider<CheckoutV4Endpoints> checkoutV4EndpointsProvider;

  private final Provider<SnapEndpoints> snapEndpointsProvider;

  public GroceryServicesModule_ProvideCheckoutServiceFactory(
      GroceryServicesModule module,
      Provider<CheckoutV3Endpoints> checkoutV3EndpointsProvider,
      Provider<CheckoutV4Endpoints> checkoutV4EndpointsProvider,
      Provider<SnapEndpoints> snapEndpointsProvider) {
    this.module = module;
    this.checkoutV3EndpointsProvider = checkoutV3EndpointsProvider;
    this.checkoutV4EndpointsProvider = checkoutV4EndpointsProvider;
    this.snapEndpointsProvider = snapEndpointsProvider;
  }

  /**
   * Each call asks all three providers and the module again. A provider that builds fresh
   * endpoints therefore gives each service its own endpoints, while scoped providers share them. A
   * null service raises NullPointerException with the message below.
   */
  @Override
  public CheckoutService get() {
    return Preconditions.checkNotNull(
        module.provideCheckoutService(
            checkoutV3EndpointsProvider.get(), checkoutV4EndpointsProvider.get(), snapEndpointsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers without calling them, so it may be called before the endpoint bindings
   * can produce values.
   */
  public static Factory<CheckoutService> create(
      GroceryServicesModule module,
      Provider<CheckoutV3Endpoints> checkoutV3EndpointsProvider,
      Provider<CheckoutV4Endpoints> checkoutV4EndpointsProvider,
      Provider<SnapEndpoints> snapEndpointsProvider) {
    return new GroceryServicesModule_ProvideCheckoutServiceFactory(
        module, checkoutV3EndpointsProvider, checkoutV4EndpointsProvider, snapEndpointsProvider);
  }

  /** Proxies {@link GroceryServicesModule#provideCheckoutService}. */
  public static CheckoutService proxyProvideCheckoutService(
      GroceryServicesModule instance,
      CheckoutV3Endpoints checkoutV3Endpoints,
      CheckoutV4Endpoints checkoutV4Endpoints,
      SnapEndpoints snapEndpoints) {
    // The caller supplies the endpoints directly. No provider lookup or null check happens.
    return instance.provideCheckoutService(checkoutV3Endpoints, checkoutV4Endpoints, snapEndpoints);
  }
}
