/*
 * Fills the injected fields of an ENOutOfStockFragment by taking a CheckoutManager and a
 * CartManager from two Dagger providers. create and the constructor only store the providers;
 * nothing is fetched until injectMembers runs.
 */
package com.miroro.grocery.screen.fulfillment.slot;

import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ENOutOfStockFragment_MembersInjector implements MembersInjector<ENOutOfStockFragment> {
  private final Provider<CheckoutManager> checkoutManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  public ENOutOfStockFragment_MembersInjector(Provider<CheckoutManager> checkoutManagerProvider,
      Provider<CartManager> cartManagerProvider) {
    this.checkoutManagerProvider = checkoutManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<ENOutOfStockFragment> create(
      Provider<CheckoutManager> checkoutManagerProvider, Provider<CartManager> cartManagerProvider) {
    return new ENOutOfStockFragment_MembersInjector(checkoutManagerProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(ENOutOfStockFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks both providers again, so what is shared between fragments
    // depends on their binding scopes.
    instance.checkoutManager = checkoutManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
  }
}
