/*
 * Hands out DeepLinkAnalytics by resolving Analytics and passing it to
 * AnalyticsModule.provideDeepLinkAnalytics on every get(). The returned value must be non-null.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.deeplink.DeepLinkAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideDeepLinkAnalyticsFactory  implements Factory<DeepLinkAnalytics> {
  private final AnalyticsModule module;
  
  private final Provider<Analytics> analyticsProvider;
  
  public AnalyticsModule_ProvideDeepLinkAnalyticsFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }
  
  @Override
  public DeepLinkAnalytics get() {    
    // Analytics is fetched anew on each call, and nothing is stored. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDeepLinkAnalytics(analyticsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<DeepLinkAnalytics> create(AnalyticsModule module, Provider<Analytics> analyticsProvider) {    
    return new AnalyticsModule_ProvideDeepLinkAnalyticsFactory(module, analyticsProvider);
  }
}
