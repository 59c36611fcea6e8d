/*
 * Supplies BackgroundCheckInErrorBroadcastReceiver objects by calling
 * CheckInModule.provideBackgroundCheckInErrorBroadcastReceiver with a CheckInAnalytics and a
 * CheckInUtil fetched from their providers. The factory holds the providers rather than their
 * values, so each get call asks them again and calls the module method again. It keeps no instance
 * of its own.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.checkin.BackgroundCheckInErrorBroadcastReceiver;
import com.miroro.grocery.checkin.CheckInUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvideBackgroundCheckInErrorBroadcastReceiverFactory implements Factory<BackgroundCheckInErrorBroadcastReceiver> {
  private final CheckInModule module;

  private final Provider<CheckInAnalytics> checkInAnalyticsProvider;

  private final Provider<CheckInUtil> checkInUtilProvider;

  public CheckInModule_ProvideBackgroundCheckInErrorBroadcastReceiverFactory(CheckInModule module, Provider<CheckInAnalytics> checkInAnalyticsProvider, Provider<CheckInUtil> checkInUtilProvider) {
    this.module = module;
    this.checkInAnalyticsProvider = checkInAnalyticsProvider;
    this.checkInUtilProvider = checkInUtilProvider;
  }

  @Override
  public BackgroundCheckInErrorBroadcastReceiver get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so callers never receive null from here.
    return Preconditions.checkNotNull(module.provideBackgroundCheckInErrorBroadcastReceiver(checkInAnalyticsProvider.get(), checkInUtilProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackgroundCheckInErrorBroadcastReceiver> create(CheckInModule module, Provider<CheckInAnalytics> checkInAnalyticsProvider, Provider<CheckInUtil> checkInUtilProvider) {
    return new CheckInModule_ProvideBackgroundCheckInErrorBroadcastReceiverFactory(module, checkInAnalyticsProvider, checkInUtilProvider);
  }
}
