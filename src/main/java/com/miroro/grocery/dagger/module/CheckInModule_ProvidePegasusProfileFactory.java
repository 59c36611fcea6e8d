/*
 * Supplies the ServiceProfile built by CheckInModule.providePegasusProfile, fetching a
 * PegasusEnvironment from its provider whenever get is called.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.checkinsdk.model.ServiceProfile;
import com.miroro.grocery.checkin.PegasusEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvidePegasusProfileFactory implements Factory<ServiceProfile> {
  private final CheckInModule module;
  private final Provider<PegasusEnvironment> pegasusEnvironmentProvider;

  public CheckInModule_ProvidePegasusProfileFactory(CheckInModule module, Provider<PegasusEnvironment> pegasusEnvironmentProvider) {
    this.module = module;
    this.pegasusEnvironmentProvider = pegasusEnvironmentProvider;
  }

  @Override
  public ServiceProfile get() {
    // No profile is kept between calls, so each get builds a new one from the environment current
    // at that call. If the module method returns null, checkNotNull throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.providePegasusProfile(pegasusEnvironmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceProfile> create(CheckInModule module, Provider<PegasusEnvironment> pegasusEnvironmentProvider) {
    return new CheckInModule_ProvidePegasusProfileFactory(module, pegasusEnvironmentProvider);
  }
}
