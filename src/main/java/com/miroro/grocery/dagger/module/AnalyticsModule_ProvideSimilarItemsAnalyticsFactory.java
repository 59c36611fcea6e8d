/*
 * Produces SimilarItemsAnalytics by passing an Analytics from its provider to the module's
 * provideSimilarItemsAnalytics. Because no result is cached, each get call resolves Analytics and
 * calls the module again.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.SimilarItemsAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideSimilarItemsAnalyticsFactory implements Factory<SimilarItemsAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideSimilarItemsAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SimilarItemsAnalytics get() {
    // The provider runs before the module method. A null return from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSimilarItemsAnalytics(analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returned as a Factory.
   */
  public static Factory<SimilarItemsAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideSimilarItemsAnalyticsFactory(module, analyticsProvider);
  }
}
