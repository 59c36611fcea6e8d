/*
 * A Dagger factory for HomeAnalyticsEventFactory: create always returns the one shared INSTANCE,
 * while each get call builds a new HomeAnalyticsEventFactory that needs no dependencies.
 */
package com.miroro.grocery.screen.start;

import dagger.internal.Factory;

public final class HomeAnalyticsEventFactory_Factory implements Factory<HomeAnalyticsEventFactory> {
  private static final HomeAnalyticsEventFactory_Factory INSTANCE = new HomeAnalyticsEventFactory_Factory();

  @Override
  public HomeAnalyticsEventFactory get() {
    return new HomeAnalyticsEventFactory();
  }

  public static Factory<HomeAnalyticsEventFactory> create() {
    return INSTANCE;
  }
}
