/*
 * Fills the single mAnalytics field of a FragmentAnalyticsHelper by calling the stored provider's
 * get() at injection time; a null target is rejected before the provider runs, and the static
 * injectMAnalytics makes the same assignment with a caller's provider.
 */
package com.miroro.grocery.screen.base.fragment;

import com.miroro.grocery.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAnalyticsHelper_MembersInjector implements MembersInjector<FragmentAnalyticsHelper> {
  private final Provider<Analytics> mAnalyticsProvider;

  public FragmentAnalyticsHelper_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<FragmentAnalyticsHelper> create(
      Provider<Analytics> mAnalyticsProvider) {
    return new FragmentAnalyticsHelper_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragmentAnalyticsHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  /**
   * Reads its provider argument rather than an injector field, so it needs no injector instance.
   */
  public static void injectMAnalytics(FragmentAnalyticsHelper instance,
      Provider<Analytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }
}
