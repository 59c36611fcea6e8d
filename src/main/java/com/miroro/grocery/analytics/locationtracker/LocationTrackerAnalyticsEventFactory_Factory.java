/*
 * Builds LocationTrackerAnalyticsEventFactory objects for Dagger, needing no dependencies.
 */
package com.miroro.grocery.analytics.locationtracker;

import dagger.internal.Factory;

public final class LocationTrackerAnalyticsEventFactory_Factory
    implements Factory<LocationTrackerAnalyticsEventFactory> {
  /**
   * Stateless, so create() shares this one instance; get() still constructs a new object on every
   * call.
   */
  private static final LocationTrackerAnalyticsEventFactory_Factory INSTANCE = new LocationTrackerAnalyticsEventFactory_Factory();

  @Override
  public LocationTrackerAnalyticsEventFactory get() {
    return new LocationTrackerAnalyticsEventFactory();
  }

  public static Factory<LocationTrackerAnalyticsEventFactory> create() {
    return INSTANCE;
  }
}
