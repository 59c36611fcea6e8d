/*
 * Fills the three injected fields of a CheckInCoachFragment from the providers given at
 * construction; create and the public constructor build the same object. Each injectMembers call
 * asks every provider for a value, so whether the fragment gets a shared or a fresh instance
 * depends on how each provider was bound.
 */
package com.miroro.grocery.checkin;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.util.DeviceSettingsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInCoachFragment_MembersInjector implements MembersInjector<CheckInCoachFragment> {
  private final Provider<DeviceSettingsUtil> mDeviceSettingsUtilProvider;

  private final Provider<CheckInAnalytics> mCheckInAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  public CheckInCoachFragment_MembersInjector(
      Provider<DeviceSettingsUtil> mDeviceSettingsUtilProvider,
      Provider<CheckInAnalytics> mCheckInAnalyticsProvider,
      Provider<Analytics> analyticsProvider) {
    this.mDeviceSettingsUtilProvider = mDeviceSettingsUtilProvider;
    this.mCheckInAnalyticsProvider = mCheckInAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CheckInCoachFragment> create(
      Provider<DeviceSettingsUtil> mDeviceSettingsUtilProvider,
      Provider<CheckInAnalytics> mCheckInAnalyticsProvider,
      Provider<Analytics> analyticsProvider) {
    return new CheckInCoachFragment_MembersInjector(
        mDeviceSettingsUtilProvider, mCheckInAnalyticsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CheckInCoachFragment instance) {
    // A null target fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the fields directly, so they must not become private in CheckInCoachFragment.
    instance.mDeviceSettingsUtil = mDeviceSettingsUtilProvider.get();
    instance.mCheckInAnalytics = mCheckInAnalyticsProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
