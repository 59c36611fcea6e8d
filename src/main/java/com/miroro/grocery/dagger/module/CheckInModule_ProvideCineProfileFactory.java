/*
 * Supplies the ServiceProfile built by CheckInModule.provideCineProfile, passing it the
 * PegasusEnvironment read from the stored provider at each get call.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.checkinsdk.model.ServiceProfile;
import com.miroro.grocery.checkin.PegasusEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvideCineProfileFactory implements Factory<ServiceProfile> {
  private final CheckInModule module;
  private final Provider<PegasusEnvironment> pegasusEnvironmentProvider;

  public CheckInModule_ProvideCineProfileFactory(CheckInModule module, Provider<PegasusEnvironment> pegasusEnvironmentProvider) {
    this.module = module;
    this.pegasusEnvironmentProvider = pegasusEnvironmentProvider;
  }

  @Override
  public ServiceProfile get() {
    // The environment is read again on every call, so the returned profile's consumer id, name and
    // mock base URL follow whatever the provider yields at that moment. A null profile raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCineProfile(pegasusEnvironmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceProfile> create(CheckInModule module, Provider<PegasusEnvironment> pegasusEnvironmentProvider) {
    return new CheckInModule_ProvideCineProfileFactory(module, pegasusEnvironmentProvider);
  }
}
