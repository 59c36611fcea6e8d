/*
 * Dagger members injector that sets the package-visible mCartManager field of a
 * CartOverviewController from a provider.
 */
package com.miroro.grocery.view.cart;

import com.miroro.grocery.service.cxo.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartOverviewController_MembersInjector implements MembersInjector<CartOverviewController> {
  private final Provider<CartManager> mCartManagerProvider;

  public CartOverviewController_MembersInjector(Provider<CartManager> mCartManagerProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
  }

  public static MembersInjector<CartOverviewController> create(Provider<CartManager> mCartManagerProvider) {
      return new CartOverviewController_MembersInjector(mCartManagerProvider);
  }

  @Override
  public void injectMembers(CartOverviewController instance) {
    // A null target is rejected with an explicit exception before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so each injection gets whatever instance the provider
    // supplies at that moment.
    instance.mCartManager = mCartManagerProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMCartManager(CartOverviewController instance, Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }
}
