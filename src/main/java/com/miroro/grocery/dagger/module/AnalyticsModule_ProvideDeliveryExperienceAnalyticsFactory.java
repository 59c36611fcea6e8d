/*
 * Provides DeliveryExperienceAnalytics by calling
 * AnalyticsModule.provideDeliveryExperienceAnalytics with a freshly resolved Analytics on each
 * get(). This class holds only the module and one provider, with no cached result.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.DeliveryExperienceAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideDeliveryExperienceAnalyticsFactory 
    implements Factory<DeliveryExperienceAnalytics> {
  private final AnalyticsModule module;
  
  private final Provider<Analytics> analyticsProvider;
  
  public AnalyticsModule_ProvideDeliveryExperienceAnalyticsFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }
  
  @Override
  public DeliveryExperienceAnalytics get() {    
    // Preconditions.checkNotNull passes a non-null value through unchanged. A null makes it throw
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideDeliveryExperienceAnalytics(analyticsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<DeliveryExperienceAnalytics> create(AnalyticsModule module, Provider<Analytics> analyticsProvider) {    
    return new AnalyticsModule_ProvideDeliveryExperienceAnalyticsFactory(module, analyticsProvider);
  }
}
