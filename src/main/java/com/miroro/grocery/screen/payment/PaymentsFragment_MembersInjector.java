/*
 * Supplies a PaymentsFragment with a checkout manager and a features manager. create stores the
 * two providers, and injectMembers rejects a null fragment and then assigns checkoutManager and
 * featuresManager from a get() on each.
 */
package com.miroro.grocery.screen.payment;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.cxo.CheckoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  private final Provider<CheckoutManager> checkoutManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public PaymentsFragment_MembersInjector(Provider<CheckoutManager> checkoutManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.checkoutManagerProvider = checkoutManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  public static MembersInjector<PaymentsFragment> create(
      Provider<CheckoutManager> checkoutManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new PaymentsFragment_MembersInjector(checkoutManagerProvider, featuresManagerProvider);
  }

  @Override
  public void injectMembers(final PaymentsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The checkout manager is resolved first, so if its provider throws, featuresManager is left
    // unassigned.
    instance.checkoutManager = checkoutManagerProvider.get();
    instance.featuresManager = featuresManagerProvider.get();
  }
}
