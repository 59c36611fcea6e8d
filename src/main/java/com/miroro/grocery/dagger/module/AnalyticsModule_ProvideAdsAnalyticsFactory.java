/*
 * Adapts AnalyticsModule.provideAdsAnalytics to Dagger's Factory. Each get() asks both stored
 * providers for Analytics and AccountManager, calls the module method, and throws
 * NullPointerException if it returns null. create builds an instance from the same three
 * arguments.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.AdsAnalytics;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.service.account.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAdsAnalyticsFactory
    implements Factory<AdsAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AnalyticsModule_ProvideAdsAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * AccountManager is fetched eagerly with accountManagerProvider.get(), matching the module's
   * plain AccountManager parameter, so an exception while building it propagates out of this
   * get().
   */
  @Override
  public AdsAnalytics get() {
    return Preconditions.checkNotNull(module.provideAdsAnalytics(analyticsProvider.get(), accountManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdsAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AnalyticsModule_ProvideAdsAnalyticsFactory(module, analyticsProvider, accountManagerProvider);
  }
}
