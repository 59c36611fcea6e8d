/*
 * Supplies LocationTrackerAnalytics by resolving an Analytics and a
 * LocationTrackerAnalyticsEventFactory from their providers and passing both to the module's
 * provideLocationTrackerAnalytics. Nothing built is cached, so every get call queries both
 * providers and calls the module anew.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.locationtracker.LocationTrackerAnalytics;
import com.miroro.grocery.analytics.locationtracker.LocationTrackerAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideLocationTrackerAnalyticsFactory implements Factory<LocationTrackerAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocationTrackerAnalyticsEventFactory> locationTrackerAnalyticsEventFactoryProvider;

  public AnalyticsModule_ProvideLocationTrackerAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<LocationTrackerAnalyticsEventFactory> locationTrackerAnalyticsEventFactoryProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.locationTrackerAnalyticsEventFactoryProvider = locationTrackerAnalyticsEventFactoryProvider;
  }

  @Override
  public LocationTrackerAnalytics get() {
    // Both providers are resolved before the module method runs, Analytics first. A null from the
    // module becomes a NullPointerException with the message below rather than a null return.
    return Preconditions.checkNotNull(
        module.provideLocationTrackerAnalytics(analyticsProvider.get(), locationTrackerAnalyticsEventFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that just forwards to the constructor and returns the factory under its Factory
   * interface type.
   */
  public static Factory<LocationTrackerAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<LocationTrackerAnalyticsEventFactory> locationTrackerAnalyticsEventFactoryProvider) {
    return new AnalyticsModule_ProvideLocationTrackerAnalyticsFactory(module, analyticsProvider, locationTrackerAnalyticsEventFactoryProvider);
  }
}
