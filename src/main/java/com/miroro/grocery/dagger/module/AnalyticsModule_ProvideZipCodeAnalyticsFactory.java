/*
 * Obtains ZipCodeAnalytics by passing an Analytics from its provider to the module's
 * provideZipCodeAnalytics. Nothing is cached, so every get call resolves Analytics and runs the
 * module again.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.ZipCodeAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideZipCodeAnalyticsFactory implements Factory<ZipCodeAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideZipCodeAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ZipCodeAnalytics get() {
    // The provider is called before the module method. A null result throws NullPointerException
    // with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideZipCodeAnalytics(analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<ZipCodeAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideZipCodeAnalyticsFactory(module, analyticsProvider);
  }
}
