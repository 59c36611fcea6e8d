/*
 * Adapts AnalyticsModule.provideAppMaintenanceAnalytics to Dagger's Factory. get() passes the
 * provided Analytics to the module and rejects a null result.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.screen.appmaintenance.AppMaintenanceAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppMaintenanceAnalyticsFactory
    implements Factory<AppMaintenanceAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideAppMaintenanceAnalyticsFactory(
      AnalyticsModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every call runs the module method again with analyticsProvider.get(). checkNotNull returns the
   * value unchanged when it is not null.
   */
  @Override
  public AppMaintenanceAnalytics get() {
    return Preconditions.checkNotNull(module.provideAppMaintenanceAnalytics(analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor. Both only store the module and the provider and build nothing
   * until get().
   */
  public static Factory<AppMaintenanceAnalytics> create(
      AnalyticsModule module, Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideAppMaintenanceAnalyticsFactory(module, analyticsProvider);
  }
}
