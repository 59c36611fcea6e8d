/*
 * Fills the fragment's two injected fields, CheckoutManager and CheckoutAnalytics, from providers.
 * Each injectMembers call takes one value from each provider and assigns both fields. A null
 * fragment is rejected with a NullPointerException and nothing is assigned. The static helpers
 * each set one field from the provider they are given.
 */
package com.miroro.grocery.screen.checkout;

import com.miroro.grocery.service.cxo.CheckoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyPromotionFragment_MembersInjector
    implements MembersInjector<ApplyPromotionFragment> {
  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider;

  public ApplyPromotionFragment_MembersInjector(Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider) {
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.mCheckoutAnalyticsProvider = mCheckoutAnalyticsProvider;
  }

  public static MembersInjector<ApplyPromotionFragment> create(
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider) {
    return new ApplyPromotionFragment_MembersInjector(mCheckoutManagerProvider, mCheckoutAnalyticsProvider);
  }

  @Override
  public void injectMembers(ApplyPromotionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.mCheckoutManager = mCheckoutManagerProvider.get();
      instance.mCheckoutAnalytics = mCheckoutAnalyticsProvider.get();
    }
  }

  /**
   * Each static helper calls get() on the provider passed to it and does not use any instance of
   * this class.
   */
  public static void injectMCheckoutManager(ApplyPromotionFragment instance,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }

  public static void injectMCheckoutAnalytics(ApplyPromotionFragment instance,
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider) {
    instance.mCheckoutAnalytics = mCheckoutAnalyticsProvider.get();
  }
}
