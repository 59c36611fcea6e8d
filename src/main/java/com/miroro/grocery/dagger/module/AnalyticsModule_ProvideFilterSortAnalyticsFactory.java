/*
 * Provides FilterSortAnalytics by resolving Analytics and passing it to
 * AnalyticsModule.provideFilterSortAnalytics on each get(). No value is cached by this class.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.FilterSortAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFilterSortAnalyticsFactory  implements Factory<FilterSortAnalytics> {
  private final AnalyticsModule module;
  
  private final Provider<Analytics> analyticsProvider;
  
  public AnalyticsModule_ProvideFilterSortAnalyticsFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }
  
  @Override
  public FilterSortAnalytics get() {    
    // The result is returned only if non-null. A null makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFilterSortAnalytics(analyticsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<FilterSortAnalytics> create(AnalyticsModule module, Provider<Analytics> analyticsProvider) {    
    return new AnalyticsModule_ProvideFilterSortAnalyticsFactory(module, analyticsProvider);
  }
}
