/*
 * Builds MembershipPaymentsEventFactory objects for Dagger from no inputs.
 */
package com.miroro.grocery.analytics.membership;

import dagger.internal.Factory;

public final class MembershipPaymentsEventFactory_Factory
    implements Factory<MembershipPaymentsEventFactory> {
  /**
   * Shared by every create() call because the factory keeps no state.
   */
  private static final MembershipPaymentsEventFactory_Factory INSTANCE = new MembershipPaymentsEventFactory_Factory();

  @Override
  public MembershipPaymentsEventFactory get() {
    return new MembershipPaymentsEventFactory();
  }

  public static Factory<MembershipPaymentsEventFactory> create() {
    return INSTANCE;
  }
}
