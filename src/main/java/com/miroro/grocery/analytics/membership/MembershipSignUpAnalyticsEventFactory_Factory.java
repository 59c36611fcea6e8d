/*
 * Builds MembershipSignUpAnalyticsEventFactory objects for Dagger, with no dependencies to inject.
 */
package com.miroro.grocery.analytics.membership;

import dagger.internal.Factory;

public final class MembershipSignUpAnalyticsEventFactory_Factory
    implements Factory<MembershipSignUpAnalyticsEventFactory> {
  /**
   * This single stateless instance is what create() returns, so callers never allocate this
   * factory themselves.
   */
  private static final MembershipSignUpAnalyticsEventFactory_Factory INSTANCE = new MembershipSignUpAnalyticsEventFactory_Factory();

  @Override
  public MembershipSignUpAnalyticsEventFactory get() {
    return new MembershipSignUpAnalyticsEventFactory();
  }

  public static Factory<MembershipSignUpAnalyticsEventFactory> create() {
    return INSTANCE;
  }
}
