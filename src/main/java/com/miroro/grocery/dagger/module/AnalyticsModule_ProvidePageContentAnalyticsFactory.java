/*
 * Passes an Analytics from its provider to the module's providePageContentAnalytics and returns
 * the result. Each get call does both again, since nothing is cached.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.PageContentAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidePageContentAnalyticsFactory implements Factory<PageContentAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvidePageContentAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PageContentAnalytics get() {
    // Analytics is resolved before the module runs. A null PageContentAnalytics becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePageContentAnalytics(analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returned as a Factory.
   */
  public static Factory<PageContentAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvidePageContentAnalyticsFactory(module, analyticsProvider);
  }
}
