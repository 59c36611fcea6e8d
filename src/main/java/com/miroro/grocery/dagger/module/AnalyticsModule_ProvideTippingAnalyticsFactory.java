/*
 * Builds TippingAnalytics by resolving Analytics and a TippingAnalyticsEventFactory and passing
 * both to the module's provideTippingAnalytics. The two providers are set once at construction,
 * and each get call asks them and the module again, since nothing is stored.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.tipping.TippingAnalytics;
import com.miroro.grocery.analytics.tipping.TippingAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTippingAnalyticsFactory implements Factory<TippingAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TippingAnalyticsEventFactory> tippingAnalyticsEventFactoryProvider;

  public AnalyticsModule_ProvideTippingAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<TippingAnalyticsEventFactory> tippingAnalyticsEventFactoryProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.tippingAnalyticsEventFactoryProvider = tippingAnalyticsEventFactoryProvider;
  }

  @Override
  public TippingAnalytics get() {
    // Analytics is resolved first and the event factory second, both before the module method
    // runs. A null result is rejected with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideTippingAnalytics(analyticsProvider.get(), tippingAnalyticsEventFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor, typed as Factory.
   */
  public static Factory<TippingAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<TippingAnalyticsEventFactory> tippingAnalyticsEventFactoryProvider) {
    return new AnalyticsModule_ProvideTippingAnalyticsFactory(module, analyticsProvider, tippingAnalyticsEventFactoryProvider);
  }
}
