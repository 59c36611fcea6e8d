/*
 * Builds FavoritesAnalytics through AnalyticsModule.provideFavoritesAnalytics. Both Analytics and
 * FeaturesManager are resolved eagerly on each get(), with no lazy handles. No instance is kept
 * here, so each call runs the module method again.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.FavoritesAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFavoritesAnalyticsFactory 
    implements Factory<FavoritesAnalytics> {
  private final AnalyticsModule module;
  
  private final Provider<Analytics> analyticsProvider;
  
  private final Provider<FeaturesManager> featuresManagerProvider;
  
  public AnalyticsModule_ProvideFavoritesAnalyticsFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider, Provider<FeaturesManager> featuresManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }
  
  @Override
  public FavoritesAnalytics get() {    
    // Both providers are called before the module method runs, so a failure while building either
    // dependency surfaces here. A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFavoritesAnalytics(analyticsProvider.get(), featuresManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<FavoritesAnalytics> create(AnalyticsModule module, Provider<Analytics> analyticsProvider, Provider<FeaturesManager> featuresManagerProvider) {    
    return new AnalyticsModule_ProvideFavoritesAnalyticsFactory(module, analyticsProvider, featuresManagerProvider);
  }
}
