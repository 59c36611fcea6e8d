/*
 * Provides ItemPageAccessAnalytics by resolving Analytics and passing it to
 * AnalyticsModule.provideItemPageAccessAnalytics on every get(). No instance is kept, and null
 * results are rejected.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideItemPageAccessAnalyticsFactory  implements Factory<ItemPageAccessAnalytics> {
  private final AnalyticsModule module;
  
  private final Provider<Analytics> analyticsProvider;
  
  public AnalyticsModule_ProvideItemPageAccessAnalyticsFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }
  
  @Override
  public ItemPageAccessAnalytics get() {    
    // checkNotNull returns the module's value unchanged when it is non-null. Otherwise it throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideItemPageAccessAnalytics(analyticsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<ItemPageAccessAnalytics> create(AnalyticsModule module, Provider<Analytics> analyticsProvider) {    
    return new AnalyticsModule_ProvideItemPageAccessAnalyticsFactory(module, analyticsProvider);
  }
}
