/*
 * Dagger members injector for PaymentMethodsDialogFragment. It holds one Provider for each of the
 * three dependencies. When injectMembers is called on an existing fragment, it asks each Provider
 * for an instance and writes that instance into the matching field. The static create method
 * builds the injector from the same three providers.
 */
package com.miroro.grocery.screen.paymentmethods;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsDialogFragment_MembersInjector implements MembersInjector<PaymentMethodsDialogFragment> {
  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<CheckoutManager> checkoutManagerProvider;

  public PaymentMethodsDialogFragment_MembersInjector(Provider<FeaturesManager> featuresManagerProvider, Provider<CartManager> cartManagerProvider, Provider<CheckoutManager> checkoutManagerProvider) {
    this.featuresManagerProvider = featuresManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.checkoutManagerProvider = checkoutManagerProvider;
  }

  public static MembersInjector<PaymentMethodsDialogFragment> create(
      Provider<FeaturesManager> featuresManagerProvider, Provider<CartManager> cartManagerProvider, Provider<CheckoutManager> checkoutManagerProvider) {
    return new PaymentMethodsDialogFragment_MembersInjector(featuresManagerProvider, cartManagerProvider, checkoutManagerProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsDialogFragment instance) {
    // A null fragment fails fast with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether two fragments share an instance depends only on
    // how each provider is scoped.
    instance.featuresManager = featuresManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.checkoutManager = checkoutManagerProvider.get();
  }
}
