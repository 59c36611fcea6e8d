/*
 * Provides HelpAnalytics by resolving Analytics and passing it to
 * AnalyticsModule.provideHelpAnalytics on each get(). This class caches nothing between calls.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.HelpAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideHelpAnalyticsFactory  implements Factory<HelpAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideHelpAnalyticsFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HelpAnalytics get() {
    // A non-null result is returned as is. A null makes checkNotNull throw NullPointerException
    // rather than hand null to the injection site.
    return Preconditions.checkNotNull(
        module.provideHelpAnalytics(analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpAnalytics> create(AnalyticsModule module, Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideHelpAnalyticsFactory(module, analyticsProvider);
  }
}
