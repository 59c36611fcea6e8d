/*
 * Returns the UpgradeAnalytics that the module's provideUpgradeAnalytics builds from an Analytics
 * taken from the stored provider. Each get call repeats the lookup and the module call.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.UpgradeAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideUpgradeAnalyticsFactory implements Factory<UpgradeAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideUpgradeAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UpgradeAnalytics get() {
    // Analytics is obtained before the module runs. A null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUpgradeAnalytics(analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<UpgradeAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideUpgradeAnalyticsFactory(module, analyticsProvider);
  }
}
