/*
 * Injects five dependencies into an ENOrderHistoryFragment: the feature, account, cart and
 * checkout managers and the check-in payload factory. The providers are captured at construction,
 * through the constructor or create, and are read on each injectMembers call. Each get() result is
 * stored straight into the matching fragment field, so injectMembers must run before the fragment
 * reads any of them.
 */
package com.miroro.grocery.screen.orderhistory;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ENOrderHistoryFragment_MembersInjector implements MembersInjector<ENOrderHistoryFragment> {
  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<CheckInEligiblePayloadFactory> checkInEligiblePayloadFactoryProvider;

  public ENOrderHistoryFragment_MembersInjector(
      Provider<FeaturesManager> featuresManagerProvider,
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
   * Static factory that only forwards to the constructor with its arguments in the same order.
   */
  public static MembersInjector<ENOrderHistoryFragment> create(
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CheckInEligiblePayloadFactory> checkInEligiblePayloadFactoryProvider) {
    return new ENOrderHistoryFragment_MembersInjector(
        featuresManagerProvider,
        accountManagerProvider,
        mCartManagerProvider,
        mCheckoutManagerProvider,
        checkInEligiblePayloadFactoryProvider);
  }

  @Override
  public void injectMembers(ENOrderHistoryFragment instance) {
    // A null target fails fast with NullPointerException, and no provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are resolved and assigned one by one in declaration order. A provider that throws
    // leaves the earlier fields set and the later ones unset.
    instance.featuresManager = featuresManagerProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
    instance.checkInEligiblePayloadFactory = checkInEligiblePayloadFactoryProvider.get();
  }
}
