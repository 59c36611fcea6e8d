/*
 * Supplies BackgroundHasArrivedBroadcastReceiver objects by handing each get call to
 * CheckInModule.provideBackgroundHasArrivedBroadcastReceiver, which takes no dependencies.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.checkin.BackgroundHasArrivedBroadcastReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckInModule_ProvideBackgroundHasArrivedBroadcastReceiverFactory implements Factory<BackgroundHasArrivedBroadcastReceiver> {
  private final CheckInModule module;

  public CheckInModule_ProvideBackgroundHasArrivedBroadcastReceiverFactory(CheckInModule module) {
    this.module = module;
  }

  @Override
  public BackgroundHasArrivedBroadcastReceiver get() {
    // A null result from the module method is turned into a NullPointerException with this message
    // instead of being handed on.
    return Preconditions.checkNotNull(module.provideBackgroundHasArrivedBroadcastReceiver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackgroundHasArrivedBroadcastReceiver> create(CheckInModule module) {
    return new CheckInModule_ProvideBackgroundHasArrivedBroadcastReceiverFactory(module);
  }
}
