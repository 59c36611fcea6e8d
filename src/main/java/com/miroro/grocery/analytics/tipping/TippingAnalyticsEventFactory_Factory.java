/*
 * Builds TippingAnalyticsEventFactory objects for Dagger with no injected inputs.
 */
package com.miroro.grocery.analytics.tipping;

import dagger.internal.Factory;

public final class TippingAnalyticsEventFactory_Factory
    implements Factory<TippingAnalyticsEventFactory> {
  /**
   * Shared by create() since it holds no state; each get() allocates a fresh event factory.
   */
  private static final TippingAnalyticsEventFactory_Factory INSTANCE = new TippingAnalyticsEventFactory_Factory();

  @Override
  public TippingAnalyticsEventFactory get() {
    return new TippingAnalyticsEventFactory();
  }

  public static Factory<TippingAnalyticsEventFactory> create() {
    return INSTANCE;
  }
}
