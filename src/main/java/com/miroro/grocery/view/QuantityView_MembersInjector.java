/*
 * Dagger members injector that fills the analytics field of a QuantityView from a provider,
 * calling the provider's get once per injection.
 */
package com.miroro.grocery.view;

import com.miroro.grocery.analytics.AddToCartButtonAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuantityView_MembersInjector implements MembersInjector<QuantityView> {
  private final Provider<AddToCartButtonAnalytics> mAddToCartButtonAnalyticsProvider;

  public QuantityView_MembersInjector(Provider<AddToCartButtonAnalytics> mAddToCartButtonAnalyticsProvider) {
    this.mAddToCartButtonAnalyticsProvider = mAddToCartButtonAnalyticsProvider;
  }

  public static MembersInjector<QuantityView> create(Provider<AddToCartButtonAnalytics> mAddToCartButtonAnalyticsProvider) {
    return new QuantityView_MembersInjector(mAddToCartButtonAnalyticsProvider);
  }

  @Override
  public void injectMembers(QuantityView instance) {
    // A null instance fails at once with an explicit exception instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAddToCartButtonAnalytics = mAddToCartButtonAnalyticsProvider.get();
  }

  /**
   * Performs the same field assignment statically and without the null check, given an instance
   * and a provider.
   */
  public static void injectMAddToCartButtonAnalytics(QuantityView instance, Provider<AddToCartButtonAnalytics> mAddToCartButtonAnalyticsProvider) {
    instance.mAddToCartButtonAnalytics = mAddToCartButtonAnalyticsProvider.get();
  }
}
