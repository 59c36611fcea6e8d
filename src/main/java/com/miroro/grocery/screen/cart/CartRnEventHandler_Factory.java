/*
 * Builds a new CartRnEventHandler on every get call, passing it whatever CartPersistence the
 * wrapped provider returns at that moment. create is a static shortcut that wraps a provider in
 * this factory.
 */
package com.miroro.grocery.screen.cart;

import com.miroro.grocery.service.cxo.CartPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRnEventHandler_Factory implements Factory<CartRnEventHandler> {
  private final Provider<CartPersistence> cartPersistenceProvider;

  public CartRnEventHandler_Factory(Provider<CartPersistence> cartPersistenceProvider) {
    this.cartPersistenceProvider = cartPersistenceProvider;
  }

  @Override
  public CartRnEventHandler get() {
    return new CartRnEventHandler(cartPersistenceProvider.get());
  }

  public static Factory<CartRnEventHandler> create(
      Provider<CartPersistence> cartPersistenceProvider) {
    return new CartRnEventHandler_Factory(cartPersistenceProvider);
  }
}
