/*
 * Adapts SettingsModule.provideGroceryEnvironment to a Factory. get pulls ServiceSettings from the
 * stored provider and returns the environment the module reads from it, null-checked. A static
 * proxy reaches the package-private module method directly with a given ServiceSettings and
 * applies no null check.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.environment.GroceryEnvironment;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideGroceryEnvironmentFactory implements Factory<GroceryEnvironment> {
  private final SettingsModule module;
  private final Provider<ServiceSettings> serviceSettingsProvider;
  public SettingsModule_ProvideGroceryEnvironmentFactory(SettingsModule module, Provider<ServiceSettings> serviceSettingsProvider) {
    this.module = module;
    this.serviceSettingsProvider = serviceSettingsProvider;
  }

  /**
   * A null result from the module triggers a NullPointerException. Every call goes back to the
   * module.
   */
  @Override
  public GroceryEnvironment get() {
      return Preconditions.checkNotNull(
          module.provideGroceryEnvironment(serviceSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<GroceryEnvironment> create(SettingsModule module, Provider<ServiceSettings> serviceSettingsProvider) {
    return new SettingsModule_ProvideGroceryEnvironmentFactory(module, serviceSettingsProvider);
  }

  /**
   * Calls the module method directly, without the provider or checkNotNull, so a null environment
   * comes back as null.
   */
  public static GroceryEnvironment proxyProvideGroceryEnvironment(SettingsModule instance, ServiceSettings serviceSettings) {
    return instance.provideGroceryEnvironment(serviceSettings);
  }
}
