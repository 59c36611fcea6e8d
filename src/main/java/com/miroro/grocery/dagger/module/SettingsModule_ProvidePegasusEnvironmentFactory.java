/*
 * Factory over SettingsModule.providePegasusEnvironment. get draws ServiceSettings from the stored
 * provider and returns the environment the module reads from it, after a null check. A static
 * proxy performs the same module call with given arguments and no null check.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.checkin.PegasusEnvironment;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidePegasusEnvironmentFactory implements Factory<PegasusEnvironment> {
  private final SettingsModule module;
  private final Provider<ServiceSettings> serviceSettingsProvider;
  public SettingsModule_ProvidePegasusEnvironmentFactory(SettingsModule module, Provider<ServiceSettings> serviceSettingsProvider) {
    this.module = module;
    this.serviceSettingsProvider = serviceSettingsProvider;
  }

  /**
   * Each call re-invokes the module. A null result throws a NullPointerException instead of being
   * returned.
   */
  @Override
  public PegasusEnvironment get() {
      return Preconditions.checkNotNull(
          module.providePegasusEnvironment(serviceSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<PegasusEnvironment> create(SettingsModule module, Provider<ServiceSettings> serviceSettingsProvider) {
    return new SettingsModule_ProvidePegasusEnvironmentFactory(module, serviceSettingsProvider);
  }

  /**
   * Reaches the package-private module method from within the same package. Any null it gets is
   * handed back unchecked.
   */
  public static PegasusEnvironment proxyProvidePegasusEnvironment(SettingsModule instance,
      ServiceSettings serviceSettings) {
    return instance.providePegasusEnvironment(serviceSettings);
  }
}
