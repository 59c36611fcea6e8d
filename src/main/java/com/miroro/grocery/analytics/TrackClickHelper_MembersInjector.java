/*
 * Sets the mAnalytics field of TrackClickHelper from an Analytics provider, either through
 * injectMembers on an instance or through the static injectMAnalytics helper.
 */
package com.miroro.grocery.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackClickHelper_MembersInjector implements MembersInjector<TrackClickHelper> {
  private final Provider<Analytics> mAnalyticsProvider;

  public TrackClickHelper_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<TrackClickHelper> create(
      Provider<Analytics> mAnalyticsProvider) {
    return new TrackClickHelper_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(TrackClickHelper instance) {
    // Rejects a null target before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  /**
   * Makes no null check, so a null instance fails with a NullPointerException only after the
   * provider has already been called.
   */
  public static void injectMAnalytics(
      TrackClickHelper instance, Provider<Analytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }
}
