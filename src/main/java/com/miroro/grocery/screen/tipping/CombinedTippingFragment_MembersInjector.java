/*
 * Fills the two injected fields of a CombinedTippingFragment from the providers given at
 * construction. The providers are stored once, and each injectMembers call pulls fresh values from
 * them, so one injector can serve many fragment instances.
 */
package com.miroro.grocery.screen.tipping;

import com.miroro.grocery.analytics.tipping.TippingAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CombinedTippingFragment_MembersInjector implements MembersInjector<CombinedTippingFragment> {
  private final Provider<DriverTippingManager> driverTippingManagerProvider;

  private final Provider<TippingAnalytics> tippingAnalyticsProvider;

  public CombinedTippingFragment_MembersInjector(
      Provider<DriverTippingManager> driverTippingManagerProvider,
      Provider<TippingAnalytics> tippingAnalyticsProvider) {
    this.driverTippingManagerProvider = driverTippingManagerProvider;
    this.tippingAnalyticsProvider = tippingAnalyticsProvider;
  }

  @Override
  public void injectMembers(CombinedTippingFragment instance) {
    // A null target is rejected up front, so no provider is consulted and nothing is
    // half-assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called on every injection. Whether two fragments end up sharing one
    // manager depends on how that provider is scoped.
    instance.driverTippingManager = driverTippingManagerProvider.get();
    instance.tippingAnalytics = tippingAnalyticsProvider.get();
  }

  public static MembersInjector<CombinedTippingFragment> create(
      Provider<DriverTippingManager> driverTippingManagerProvider,
      Provider<TippingAnalytics> tippingAnalyticsProvider) {
    return new CombinedTippingFragment_MembersInjector(
        driverTippingManagerProvider, tippingAnalyticsProvider);
  }
}
