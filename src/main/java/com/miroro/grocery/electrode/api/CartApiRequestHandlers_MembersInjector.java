/*
 * Dagger members injector that assigns the CartManager field of CartApiRequestHandlers from a
 * provider, either through injectMembers with a null check or through the static injectCartManager
 * helper that writes the field directly.
 */
package com.miroro.grocery.electrode.api;

import com.miroro.grocery.service.cxo.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartApiRequestHandlers_MembersInjector implements MembersInjector<CartApiRequestHandlers> {
  private final Provider<CartManager> cartManagerProvider;

  public CartApiRequestHandlers_MembersInjector(Provider<CartManager> cartManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<CartApiRequestHandlers> create(
      Provider<CartManager> cartManagerProvider) {
    return new CartApiRequestHandlers_MembersInjector(cartManagerProvider);
  }

  @Override
  public void injectMembers(CartApiRequestHandlers instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() at injection time, so the handlers keep whichever CartManager the provider
    // returned then.
    instance.cartManager = cartManagerProvider.get();
  }

  public static void injectCartManager(
      CartApiRequestHandlers instance, Provider<CartManager> cartManagerProvider) {
    instance.cartManager = cartManagerProvider.get();
  }
}
