/*
 * Supplies CartMessenger by wrapping the CartService and CartManager providers in DoubleCheck.lazy
 * and passing them to CartModule.provideCartMessenger. Neither dependency is created while the
 * messenger is built.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CartMessenger;
import com.miroro.grocery.service.cxo.CartService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_ProvideCartMessengerFactory implements Factory<CartMessenger> {
  private final CartModule module;

  private final Provider<CartService> cartServiceProvider;

  /**
   * Read only through a Lazy, never called directly.
   */
  private final Provider<CartManager> cartManagerProvider;

  public CartModule_ProvideCartMessengerFactory(
      CartModule module,
      Provider<CartService> cartServiceProvider,
      Provider<CartManager> cartManagerProvider) {
    this.module = module;
    this.cartServiceProvider = cartServiceProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public CartMessenger get() {
    // No provider is called here, so the messenger can be built while a CartManager is still being
    // constructed higher in the graph. A null from the module still throws.
    return Preconditions.checkNotNull(
        module.provideCartMessenger(DoubleCheck.lazy(cartServiceProvider), DoubleCheck.lazy(cartManagerProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartMessenger> create(
      CartModule module,
      Provider<CartService> cartServiceProvider,
      Provider<CartManager> cartManagerProvider) {
    return new CartModule_ProvideCartMessengerFactory(module, cartServiceProvider, cartManagerProvider);
  }
}
