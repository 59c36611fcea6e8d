/*
 * Dagger factory that builds a new OrderAnalyticsEventFactory on each get(), while create()
 * returns one shared factory held in a static field.
 */
package com.miroro.grocery.analytics;

import dagger.internal.Factory;

public final class OrderAnalyticsEventFactory_Factory implements Factory<OrderAnalyticsEventFactory> {
  @Override
  public OrderAnalyticsEventFactory get() {
    return new OrderAnalyticsEventFactory();
  }

  public static Factory<OrderAnalyticsEventFactory> create() {
    return INSTANCE;
  }

  private static final OrderAnalyticsEventFactory_Factory INSTANCE = new OrderAnalyticsEventFactory_Factory();
}
