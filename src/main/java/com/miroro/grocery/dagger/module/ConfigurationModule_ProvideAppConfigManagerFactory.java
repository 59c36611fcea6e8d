/*
 * Supplies AppConfigManager objects for injection by forwarding a Context, a MustangConfigService,
 * an AccountSettings and an AnalyticsSettings to ConfigurationModule.provideAppConfigManager. Each
 * of the four dependencies is held as a Provider and read only when get runs, in the order the
 * module method lists them. Constructing the factory therefore resolves nothing.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.service.config.MustangConfigService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideAppConfigManagerFactory implements Factory<AppConfigManager> {
  private final ConfigurationModule module;
  private final Provider<Context> contextProvider;
  /**
   * The module method expects the Mustang service, not the Quimby ConfigService, so this provider
   * must yield the MustangConfigService binding.
   */
  private final Provider<MustangConfigService> mustangConfigServiceProvider;
  private final Provider<AccountSettings> accountSettingsProvider;
  private final Provider<AnalyticsSettings> analyticsSettingsProvider;

  public ConfigurationModule_ProvideAppConfigManagerFactory(ConfigurationModule module, Provider<Context> contextProvider, Provider<MustangConfigService> mustangConfigServiceProvider, Provider<AccountSettings> accountSettingsProvider, Provider<AnalyticsSettings> analyticsSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mustangConfigServiceProvider = mustangConfigServiceProvider;
    this.accountSettingsProvider = accountSettingsProvider;
    this.analyticsSettingsProvider = analyticsSettingsProvider;
  }

  @Override
  public AppConfigManager get() {
    // Each call reads all four providers again and calls the module method again. A null
    // AppConfigManager makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAppConfigManager(contextProvider.get(), mustangConfigServiceProvider.get(), accountSettingsProvider.get(), analyticsSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConfigManager> create(ConfigurationModule module, Provider<Context> contextProvider, Provider<MustangConfigService> mustangConfigServiceProvider, Provider<AccountSettings> accountSettingsProvider, Provider<AnalyticsSettings> analyticsSettingsProvider) {
    return new ConfigurationModule_ProvideAppConfigManagerFactory(module, contextProvider, mustangConfigServiceProvider, accountSettingsProvider, analyticsSettingsProvider);
  }
}
