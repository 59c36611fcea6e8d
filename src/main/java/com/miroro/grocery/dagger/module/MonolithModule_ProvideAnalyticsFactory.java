/*
 * Dagger Factory for the Analytics binding. It holds providers for a Context, AnalyticsSettings,
 * AccountSettings and AppSettings. Each get() resolves all four and passes them, in that order, to
 * MonolithModule.provideAnalytics. Only the module and the providers are stored, so any single
 * shared Analytics instance depends on how this factory is wrapped.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonolithModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final MonolithModule module;
  /**
   * Supplies the Context argument that is passed first to provideAnalytics.
   */
  private final Provider<Context> applicationProvider;
  private final Provider<AnalyticsSettings> analyticsSettingsProvider;
  private final Provider<AccountSettings> accountSettingsProvider;
  private final Provider<AppSettings> appSettingsProvider;

  public MonolithModule_ProvideAnalyticsFactory(
      MonolithModule module,
      Provider<Context> applicationProvider,
      Provider<AnalyticsSettings> analyticsSettingsProvider,
      Provider<AccountSettings> accountSettingsProvider,
      Provider<AppSettings> appSettingsProvider) {
    // Stores references only; no settings object or Context is fetched at construction time.
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.analyticsSettingsProvider = analyticsSettingsProvider;
    this.accountSettingsProvider = accountSettingsProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public Analytics get() {
    // Providers are resolved left to right on every call, Context first and AppSettings last; an
    // exception from any of them aborts the build. If the module returns null, checkNotNull throws
    // NullPointerException with this message rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideAnalytics(applicationProvider.get(), analyticsSettingsProvider.get(), accountSettingsProvider.get(), appSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the provider order must match provideAnalytics' parameters,
   * because they are stored and used by position.
   */
  public static Factory<Analytics> create(
      MonolithModule module,
      Provider<Context> applicationProvider,
      Provider<AnalyticsSettings> analyticsSettingsProvider,
      Provider<AccountSettings> accountSettingsProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new MonolithModule_ProvideAnalyticsFactory(module, applicationProvider, analyticsSettingsProvider, accountSettingsProvider, appSettingsProvider);
  }
}
