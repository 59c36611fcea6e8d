/*
 * Exposes SettingsModule.provideCxoV3Environment as a Factory. The stored ServiceSettings provider
 * is queried on each get, and the module reads the environment from those settings.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.environment.CxoV3Environment;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideCxoV3EnvironmentFactory implements Factory<CxoV3Environment> {
  private final SettingsModule module;
  private final Provider<ServiceSettings> serviceSettingsProvider;
  public SettingsModule_ProvideCxoV3EnvironmentFactory(SettingsModule module, Provider<ServiceSettings> serviceSettingsProvider) {
    this.module = module;
    this.serviceSettingsProvider = serviceSettingsProvider;
  }

  /**
   * The module returns what getCartCheckoutV3Environment yields. If that is null, checkNotNull
   * throws a NullPointerException rather than handing null onward.
   */
  @Override
  public CxoV3Environment get() {
      return Preconditions.checkNotNull(
          module.provideCxoV3Environment(serviceSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<CxoV3Environment> create(SettingsModule module, Provider<ServiceSettings> serviceSettingsProvider) {
    return new SettingsModule_ProvideCxoV3EnvironmentFactory(module, serviceSettingsProvider);
  }
}
