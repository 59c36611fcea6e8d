/*
 * Dagger factory that yields a QuimbyServiceEnvironment by fetching a ServiceSettings from its
 * provider and handing it to SettingsModule.provideQuimbyServiceEnvironment. The call happens on
 * every get(). create is a static shorthand for the constructor, and the factory keeps no state
 * besides the module and provider it was given.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.environment.QuimbyServiceEnvironment;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideQuimbyServiceEnvironmentFactory implements Factory<QuimbyServiceEnvironment> {
  private final SettingsModule module;

  private final Provider<ServiceSettings> serviceSettingsProvider;

  public SettingsModule_ProvideQuimbyServiceEnvironmentFactory(SettingsModule module,
      Provider<ServiceSettings> serviceSettingsProvider) {
    this.module = module;
    this.serviceSettingsProvider = serviceSettingsProvider;
  }

  @Override
  public QuimbyServiceEnvironment get() {
    // The settings provider is asked anew on each call, and a null environment throws rather than
    // escaping.
    return Preconditions.checkNotNull(
        module.provideQuimbyServiceEnvironment(serviceSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuimbyServiceEnvironment> create(SettingsModule module,
      Provider<ServiceSettings> serviceSettingsProvider) {
    return new SettingsModule_ProvideQuimbyServiceEnvironmentFactory(module, serviceSettingsProvider);
  }
}
