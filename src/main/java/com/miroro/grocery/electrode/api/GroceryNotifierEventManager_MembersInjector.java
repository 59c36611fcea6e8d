/*
 * Fills the four injectable fields of a GroceryNotifierEventManager from providers supplied at
 * construction. The create factory only wraps the constructor. injectMembers rejects a null
 * target, then asks each provider once, in this order: tipping handler, checkout manager, cart
 * handler, checkout handler. The instance receives whatever each provider hands out at that
 * moment. The target's fields must be reachable from this package for the direct assignments to
 * compile.
 */
package com.miroro.grocery.electrode.api;

import com.miroro.grocery.screen.cart.CartRnEventHandler;
import com.miroro.grocery.screen.checkout.CheckoutRnEventHandler;
import com.miroro.grocery.screen.tipping.TippingRNEventHandler;
import com.miroro.grocery.service.cxo.CheckoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroceryNotifierEventManager_MembersInjector implements MembersInjector<GroceryNotifierEventManager> {
  private final Provider<TippingRNEventHandler> tippingRNEventHandlerProvider;

  private final Provider<CheckoutManager> checkoutManagerProvider;

  private final Provider<CartRnEventHandler> cartRnEventHandlerProvider;

  private final Provider<CheckoutRnEventHandler> checkoutRnEventHandlerProvider;

  public GroceryNotifierEventManager_MembersInjector(
      Provider<TippingRNEventHandler> tippingRNEventHandlerProvider,
      Provider<CheckoutManager> checkoutManagerProvider,
      Provider<CartRnEventHandler> cartRnEventHandlerProvider,
      Provider<CheckoutRnEventHandler> checkoutRnEventHandlerProvider) {
    this.tippingRNEventHandlerProvider = tippingRNEventHandlerProvider;
    this.checkoutManagerProvider = checkoutManagerProvider;
    this.cartRnEventHandlerProvider = cartRnEventHandlerProvider;
    this.checkoutRnEventHandlerProvider = checkoutRnEventHandlerProvider;
  }

  public static MembersInjector<GroceryNotifierEventManager> create(
      Provider<TippingRNEventHandler> tippingRNEventHandlerProvider,
      Provider<CheckoutManager> checkoutManagerProvider,
      Provider<CartRnEventHandler> cartRnEventHandlerProvider,
      Provider<CheckoutRnEventHandler> checkoutRnEventHandlerProvider) {
    return new GroceryNotifierEventManager_MembersInjector(tippingRNEventHandlerProvider, checkoutManagerProvider, cartRnEventHandlerProvider, checkoutRnEventHandlerProvider);
  }

  @Override
  public void injectMembers(GroceryNotifierEventManager instance) {
    // A null target fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every get() runs on each call, so injecting the same instance twice asks all four providers
    // again and overwrites the earlier references.
    instance.tippingRNEventHandler = tippingRNEventHandlerProvider.get();
    instance.checkoutManager = checkoutManagerProvider.get();
    instance.cartRnEventHandler = cartRnEventHandlerProvider.get();
    instance.checkoutRnEventHandler = checkoutRnEventHandlerProvider.get();
  }
}
