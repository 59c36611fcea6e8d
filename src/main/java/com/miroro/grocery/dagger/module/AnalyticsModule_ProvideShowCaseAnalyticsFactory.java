/*
 * Obtains ShowCaseAnalytics by resolving an Analytics and handing it to the module's
 * provideShowCaseAnalytics. No built instance is kept, so each get call reruns both steps.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.ShowCaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideShowCaseAnalyticsFactory implements Factory<ShowCaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideShowCaseAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShowCaseAnalytics get() {
    // Analytics is fetched before the module method is called. A null module result raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideShowCaseAnalytics(analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ShowCaseAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideShowCaseAnalyticsFactory(module, analyticsProvider);
  }
}
