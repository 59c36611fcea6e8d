/*
 * Supplies the CheckInUtil binding by calling CheckInModule.provideCheckInDebugHelper on each get
 * and rejecting a null result with a NullPointerException that carries the given message. The
 * module is the only state the factory holds.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.checkin.CheckInUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckInModule_ProvideCheckInDebugHelperFactory implements Factory<CheckInUtil> {
  private final CheckInModule module;

  public CheckInModule_ProvideCheckInDebugHelperFactory(CheckInModule module) {
    this.module = module;
  }

  @Override
  public CheckInUtil get() {
    return Preconditions.checkNotNull(module.provideCheckInDebugHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckInUtil> create(CheckInModule module) {
    return new CheckInModule_ProvideCheckInDebugHelperFactory(module);
  }
}
