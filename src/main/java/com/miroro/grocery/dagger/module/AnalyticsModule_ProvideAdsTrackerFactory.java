/*
 * Adapts AnalyticsModule.provideAdsTracker to Dagger's Factory, feeding it the OkHttpClient from
 * the stored provider on each get().
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.AdsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AnalyticsModule_ProvideAdsTrackerFactory
    implements Factory<AdsTracker> {
  private final AnalyticsModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AnalyticsModule_ProvideAdsTrackerFactory(AnalyticsModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * No Analytics is involved here. The module's result is checked, and a null throws
   * NullPointerException with the message below.
   */
  @Override
  public AdsTracker get() {
    return Preconditions.checkNotNull(module.provideAdsTracker(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdsTracker> create(AnalyticsModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AnalyticsModule_ProvideAdsTrackerFactory(module, okHttpClientProvider);
  }
}
