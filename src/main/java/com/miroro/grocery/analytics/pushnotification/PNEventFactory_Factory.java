/*
 * Builds PNEventFactory objects for Dagger; create() reuses one stateless factory, and get() makes
 * a new object each time.
 */
package com.miroro.grocery.analytics.pushnotification;

import dagger.internal.Factory;

public final class PNEventFactory_Factory implements Factory<PNEventFactory> {
  private static final PNEventFactory_Factory INSTANCE = new PNEventFactory_Factory();

  @Override
  public PNEventFactory get() {
    return new PNEventFactory();
  }

  public static Factory<PNEventFactory> create() {
    return INSTANCE;
  }
}
