/*
 * Dagger factory that builds a new SessionAnalyticsEventFactory on each get(), while create()
 * returns one shared factory held in a static field.
 */
package com.miroro.grocery.analytics;

import dagger.internal.Factory;

public final class SessionAnalyticsEventFactory_Factory implements Factory<SessionAnalyticsEventFactory> {
  @Override
  public SessionAnalyticsEventFactory get() {
    return new SessionAnalyticsEventFactory();
  }

  public static Factory<SessionAnalyticsEventFactory> create() {
    return INSTANCE;
  }

  private static final SessionAnalyticsEventFactory_Factory INSTANCE = new SessionAnalyticsEventFactory_Factory();
}
