/*
 * Dagger factory that creates a new GroceryAppConstantManager on each get(), pulling service
 * settings, app config, app settings and features managers from their providers at that moment.
 */
package com.miroro.grocery.electrode.api;

import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroceryAppConstantManager_Factory implements Factory<GroceryAppConstantManager> {
  /**
   * Providers are kept rather than resolved in the constructor, so no dependency is created until
   * get() is called.
   */
  private final Provider<ServiceSettings> serviceSettingsProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public GroceryAppConstantManager_Factory(Provider<ServiceSettings> serviceSettingsProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.serviceSettingsProvider = serviceSettingsProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public GroceryAppConstantManager get() {
    // Argument order must match the GroceryAppConstantManager constructor: service settings, app
    // config, app settings, features.
    return new GroceryAppConstantManager(serviceSettingsProvider.get(), appConfigManagerProvider.get(), appSettingsProvider.get(), featuresManagerProvider.get());
  }

  public static Factory<GroceryAppConstantManager> create(
      Provider<ServiceSettings> serviceSettingsProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    // create is a plain wrapper; it performs no validation of the providers.
    return new GroceryAppConstantManager_Factory(serviceSettingsProvider, appConfigManagerProvider, appSettingsProvider, featuresManagerProvider);
  }
}
