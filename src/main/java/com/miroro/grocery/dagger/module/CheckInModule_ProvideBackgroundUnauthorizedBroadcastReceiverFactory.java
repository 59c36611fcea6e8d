/*
 * Supplies BackgroundUnauthorizedBroadcastReceiver objects for injection by passing an
 * AuthenticationService into CheckInModule.provideBackgroundUnauthorizedBroadcastReceiver. create
 * and the constructor only store the module and the provider, and nothing is resolved until get
 * runs.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.checkin.BackgroundUnauthorizedBroadcastReceiver;
import com.miroro.grocery.service.account.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvideBackgroundUnauthorizedBroadcastReceiverFactory implements Factory<BackgroundUnauthorizedBroadcastReceiver> {
  private final CheckInModule module;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public CheckInModule_ProvideBackgroundUnauthorizedBroadcastReceiverFactory(CheckInModule module, Provider<AuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public BackgroundUnauthorizedBroadcastReceiver get() {
    // The AuthenticationService is fetched from its provider on each call, before the module
    // method runs. A null receiver makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideBackgroundUnauthorizedBroadcastReceiver(authenticationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackgroundUnauthorizedBroadcastReceiver> create(CheckInModule module, Provider<AuthenticationService> authenticationServiceProvider) {
    return new CheckInModule_ProvideBackgroundUnauthorizedBroadcastReceiverFactory(module, authenticationServiceProvider);
  }
}
