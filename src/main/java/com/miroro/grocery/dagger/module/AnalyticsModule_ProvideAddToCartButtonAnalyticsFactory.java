/*
 * Adapts AnalyticsModule.provideAddToCartButtonAnalytics to Dagger's Factory. get() takes the
 * current Analytics from its provider, calls the module method and rejects a null result.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.AddToCartButtonAnalytics;
import com.miroro.grocery.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAddToCartButtonAnalyticsFactory
    implements Factory<AddToCartButtonAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideAddToCartButtonAnalyticsFactory(
      AnalyticsModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Runs the module method on each call, so every get() constructs another
   * AddToCartButtonAnalytics before Dagger.track. Preconditions.checkNotNull throws
   * NullPointerException with the given message if the module returned null.
   */
  @Override
  public AddToCartButtonAnalytics get() {
    return Preconditions.checkNotNull(module.provideAddToCartButtonAnalytics(analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddToCartButtonAnalytics> create(
      AnalyticsModule module, Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideAddToCartButtonAnalyticsFactory(module, analyticsProvider);
  }
}
