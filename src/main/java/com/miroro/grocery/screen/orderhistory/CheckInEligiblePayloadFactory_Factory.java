/*
 * Builds CheckInEligiblePayloadFactory objects through their no-argument constructor.
 */
package com.miroro.grocery.screen.orderhistory;

import dagger.internal.Factory;

public final class CheckInEligiblePayloadFactory_Factory implements Factory<CheckInEligiblePayloadFactory> {
  /**
   * One shared instance is enough because this factory holds no state. create always returns it,
   * while get makes a new object on each call.
   */
  private static final CheckInEligiblePayloadFactory_Factory INSTANCE = new CheckInEligiblePayloadFactory_Factory();

  @Override
  public CheckInEligiblePayloadFactory get() {
    return new CheckInEligiblePayloadFactory();
  }

  public static Factory<CheckInEligiblePayloadFactory> create() {
    return INSTANCE;
  }
}
