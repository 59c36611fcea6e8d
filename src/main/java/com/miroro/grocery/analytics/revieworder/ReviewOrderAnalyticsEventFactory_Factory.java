/*
 * Builds ReviewOrderAnalyticsEventFactory objects for Dagger; no dependencies are needed.
 */
package com.miroro.grocery.analytics.revieworder;

import dagger.internal.Factory;

public final class ReviewOrderAnalyticsEventFactory_Factory
    implements Factory<ReviewOrderAnalyticsEventFactory> {
  /**
   * One stateless instance serves all create() calls, while get() still returns a new object each
   * time.
   */
  private static final ReviewOrderAnalyticsEventFactory_Factory INSTANCE = new ReviewOrderAnalyticsEventFactory_Factory();

  @Override
  public ReviewOrderAnalyticsEventFactory get() {
    return new ReviewOrderAnalyticsEventFactory();
  }

  public static Factory<ReviewOrderAnalyticsEventFactory> create() {
    return INSTANCE;
  }
}
