/*
 * Builds SSREventFactory objects for Dagger; create() returns one shared stateless factory while
 * get() constructs a new object per call.
 */
package com.miroro.grocery.analytics.refund;

import dagger.internal.Factory;

public final class SSREventFactory_Factory implements Factory<SSREventFactory> {
  private static final SSREventFactory_Factory INSTANCE = new SSREventFactory_Factory();

  @Override
  public SSREventFactory get() {
    return new SSREventFactory();
  }

  public static Factory<SSREventFactory> create() {
    return INSTANCE;
  }
}
