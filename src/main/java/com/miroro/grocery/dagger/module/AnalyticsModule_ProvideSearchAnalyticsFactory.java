/*
 * Returns the SearchAnalytics that the module's provideSearchAnalytics builds from an Analytics
 * taken from the stored provider. Every get call repeats both the lookup and the module call.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.SearchAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideSearchAnalyticsFactory implements Factory<SearchAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideSearchAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchAnalytics get() {
    // The provider is called first. A null from the module is turned into a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideSearchAnalytics(analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as Factory.
   */
  public static Factory<SearchAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideSearchAnalyticsFactory(module, analyticsProvider);
  }
}
