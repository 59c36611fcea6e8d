/*
 * Injects six dependencies into an ENAcceptSubsFragment: the same five as the check-in binder
 * injector plus OrderAnalytics. The constructor stores the providers, and injectMembers calls each
 * one once and writes the results into the fragment's fields. ENAcceptSubsFragment_Factory takes a
 * MembersInjector of this type and runs it right after it constructs the fragment.
 */
package com.miroro.grocery.screen.orderhistory;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ENAcceptSubsFragment_MembersInjector implements MembersInjector<ENAcceptSubsFragment> {
  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<CheckInEligiblePayloadFactory> checkInEligiblePayloadFactoryProvider;

  private final Provider<OrderAnalytics> orderAnalyticsProvider;

  public ENAcceptSubsFragment_MembersInjector(Provider<FeaturesManager> featuresManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CheckInEligiblePayloadFactory> checkInEligiblePayloadFactoryProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider) {
    this.featuresManagerProvider = featuresManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.checkInEligiblePayloadFactoryProvider = checkInEligiblePayloadFactoryProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
  }

  /**
   * Forwards to the constructor in the same argument order.
   */
  public static MembersInjector<ENAcceptSubsFragment> create(
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CheckInEligiblePayloadFactory> checkInEligiblePayloadFactoryProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider) {
    return new ENAcceptSubsFragment_MembersInjector(featuresManagerProvider, accountManagerProvider, mCartManagerProvider, mCheckoutManagerProvider, checkInEligiblePayloadFactoryProvider, orderAnalyticsProvider);
  }

  @Override
  public void injectMembers(ENAcceptSubsFragment instance) {
    // A null fragment throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.featuresManager = featuresManagerProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
    instance.checkInEligiblePayloadFactory = checkInEligiblePayloadFactoryProvider.get();
    // Unlike the amend-items injector, OrderAnalytics is fetched eagerly here and not through a
    // Lazy.
    instance.orderAnalytics = orderAnalyticsProvider.get();
  }
}
