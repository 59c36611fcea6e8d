/*
 * Exposes SettingsModule.provideGroceryV3Environment as a Factory whose get fetches
 * ServiceSettings and returns the environment the module reads from it. A static proxy does the
 * same with caller-supplied settings, bypassing the provider and the null check.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.environment.GroceryV3Environment;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideGroceryV3EnvironmentFactory implements Factory<GroceryV3Environment> {
  private final SettingsModule module;
  private final Provider<ServiceSettings> serviceSettingsProvider;
  public SettingsModule_ProvideGroceryV3EnvironmentFactory(SettingsModule module, Provider<ServiceSettings> serviceSettingsProvider) {
    this.module = module;
    this.serviceSettingsProvider = serviceSettingsProvider;
  }

  /**
   * Rejects a null environment by throwing a NullPointerException from checkNotNull. Nothing is
   * cached, so every call consults the module.
   */
  @Override
  public GroceryV3Environment get() {
      return Preconditions.checkNotNull(
          module.provideGroceryV3Environment(serviceSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<GroceryV3Environment> create(SettingsModule module, Provider<ServiceSettings> serviceSettingsProvider) {
    return new SettingsModule_ProvideGroceryV3EnvironmentFactory(module, serviceSettingsProvider);
  }

  /**
   * Works only because it shares a package with the package-private module method. A null return
   * passes straight through to the caller.
   */
  public static GroceryV3Environment proxyProvideGroceryV3Environment(SettingsModule instance,
      ServiceSettings serviceSettings) {
    return instance.provideGroceryV3Environment(serviceSettings);
  }
}
