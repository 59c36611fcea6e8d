/*
 * Turns SettingsModule.provideMultiVersionEnvironment into a Factory. Each get resolves
 * ServiceSettings from the provider, lets the module read the multi-version environment from it,
 * and rejects null. A static proxy offers the same lookup with explicit arguments and no null
 * check.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.environment.MultiVersionEnvironment;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideMultiVersionEnvironmentFactory implements Factory<MultiVersionEnvironment> {
  private final SettingsModule module;
  private final Provider<ServiceSettings> serviceSettingsProvider;
  public SettingsModule_ProvideMultiVersionEnvironmentFactory(SettingsModule module, Provider<ServiceSettings> serviceSettingsProvider) {
    this.module = module;
    this.serviceSettingsProvider = serviceSettingsProvider;
  }

  /**
   * The provider and the module are consulted on every call. A null environment makes checkNotNull
   * throw a NullPointerException with the message shown.
   */
  @Override
  public MultiVersionEnvironment get() {
      return Preconditions.checkNotNull(
          module.provideMultiVersionEnvironment(serviceSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the module first.
   */
  public static Factory<MultiVersionEnvironment> create(SettingsModule module, Provider<ServiceSettings> serviceSettingsProvider) {
    return new SettingsModule_ProvideMultiVersionEnvironmentFactory(module, serviceSettingsProvider);
  }

  /**
   * Direct call into the package-private module method. Unlike get, it returns null unchanged if
   * the settings hold no environment.
   */
  public static MultiVersionEnvironment proxyProvideMultiVersionEnvironment(SettingsModule instance,
      ServiceSettings serviceSettings) {
    return instance.provideMultiVersionEnvironment(serviceSettings);
  }
}
