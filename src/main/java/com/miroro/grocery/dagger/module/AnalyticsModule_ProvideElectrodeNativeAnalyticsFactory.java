/*
 * Provides ElectrodeNativeAnalytics by resolving Analytics and handing it to
 * AnalyticsModule.provideElectrodeNativeAnalytics each time get() is called. Nothing is cached
 * here.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.electrode.api.ElectrodeNativeAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideElectrodeNativeAnalyticsFactory implements Factory<ElectrodeNativeAnalytics> {
  private final AnalyticsModule module;
  
  private final Provider<Analytics> analyticsProvider;
  
  public AnalyticsModule_ProvideElectrodeNativeAnalyticsFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }
  
  @Override
  public ElectrodeNativeAnalytics get() {    
    // The module method must not return null. Otherwise checkNotNull throws NullPointerException
    // instead of passing null on to the injection site.
    return Preconditions.checkNotNull(
        module.provideElectrodeNativeAnalytics(analyticsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<ElectrodeNativeAnalytics> create(AnalyticsModule module, Provider<Analytics> analyticsProvider) {    
    return new AnalyticsModule_ProvideElectrodeNativeAnalyticsFactory(module, analyticsProvider);
  }
}
