/*
 * Supplies FulfillmentAnalyticsEventFactory objects through one shared, dependency-free Factory
 * instance, and each get() call builds a new object.
 */
package com.miroro.grocery.screen.fulfillment;

import dagger.internal.Factory;

public final class FulfillmentAnalyticsEventFactory_Factory implements Factory<FulfillmentAnalyticsEventFactory> {
  private static final FulfillmentAnalyticsEventFactory_Factory INSTANCE = new FulfillmentAnalyticsEventFactory_Factory();

  @Override
  public FulfillmentAnalyticsEventFactory get() {
    return new FulfillmentAnalyticsEventFactory();
  }

  public static Factory<FulfillmentAnalyticsEventFactory> create() {
    return INSTANCE;
  }
}
