/*
 * Injects FeaturesManager, AccountManager, CartManager, CheckoutManager and
 * CheckInEligiblePayloadFactory instances into a CheckInBinderFragment. The providers are stored
 * at construction, and each injectMembers call asks every provider once. There are no per-field
 * static injectors here.
 */
package com.miroro.grocery.screen.orderhistory;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInBinderFragment_MembersInjector implements MembersInjector<CheckInBinderFragment> {
  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<CheckInEligiblePayloadFactory> checkInEligiblePayloadFactoryProvider;

  public CheckInBinderFragment_MembersInjector(Provider<FeaturesManager> featuresManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CheckInEligiblePayloadFactory> checkInEligiblePayloadFactoryProvider) {
    this.featuresManagerProvider = featuresManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.checkInEligiblePayloadFactoryProvider = checkInEligiblePayloadFactoryProvider;
  }

  /**
   * Forwards to the constructor, so the five providers must be passed in the constructor's order.
   */
  public static MembersInjector<CheckInBinderFragment> create(
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CheckInEligiblePayloadFactory> checkInEligiblePayloadFactoryProvider) {
    return new CheckInBinderFragment_MembersInjector(featuresManagerProvider, accountManagerProvider, mCartManagerProvider, mCheckoutManagerProvider, checkInEligiblePayloadFactoryProvider);
  }

  @Override
  public void injectMembers(CheckInBinderFragment instance) {
    // Rejects a null fragment before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is resolved eagerly with get(), and none is wrapped in a Lazy.
    instance.featuresManager = featuresManagerProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
    instance.checkInEligiblePayloadFactory = checkInEligiblePayloadFactoryProvider.get();
  }
}
