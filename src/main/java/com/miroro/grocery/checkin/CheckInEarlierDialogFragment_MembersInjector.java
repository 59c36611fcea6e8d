/*
 * Injects the single CheckInAnalytics field of a CheckInEarlierDialogFragment, taking a value from
 * the stored provider on every injectMembers call.
 */
package com.miroro.grocery.checkin;

import com.miroro.grocery.analytics.CheckInAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInEarlierDialogFragment_MembersInjector implements MembersInjector<CheckInEarlierDialogFragment> {
  private final Provider<CheckInAnalytics> mCheckInAnalyticsProvider;

  public CheckInEarlierDialogFragment_MembersInjector(Provider<CheckInAnalytics> mCheckInAnalyticsProvider) {
    this.mCheckInAnalyticsProvider = mCheckInAnalyticsProvider;
  }

  public static MembersInjector<CheckInEarlierDialogFragment> create(Provider<CheckInAnalytics> mCheckInAnalyticsProvider) {
    return new CheckInEarlierDialogFragment_MembersInjector(mCheckInAnalyticsProvider);
  }

  @Override
  public void injectMembers(CheckInEarlierDialogFragment instance) {
    // A null target fails with a NullPointerException before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write; the field has to stay visible to this package.
    instance.mCheckInAnalytics = mCheckInAnalyticsProvider.get();
  }
}
