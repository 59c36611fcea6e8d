/*
 * Adapts AnalyticsModule.provideBrowseAnalytics to Dagger's Factory, building BrowseAnalytics from
 * the provided Analytics on each get().
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.BrowseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideBrowseAnalyticsFactory
    implements Factory<BrowseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideBrowseAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException here, so the graph never
   * receives null.
   */
  @Override
  public BrowseAnalytics get() {
    return Preconditions.checkNotNull(module.provideBrowseAnalytics(analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the module and the provider only, and nothing is built until get() is called.
   */
  public static Factory<BrowseAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideBrowseAnalyticsFactory(module, analyticsProvider);
  }
}
