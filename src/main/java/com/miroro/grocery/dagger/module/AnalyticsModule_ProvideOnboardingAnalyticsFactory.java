/*
 * Produces OnboardingAnalytics by resolving Analytics and an OnboardingAnalyticsEventFactory and
 * passing them to the module's provideOnboardingAnalytics. The providers are fixed at
 * construction. Nothing built is stored, so each get call queries both providers and the module
 * again.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.onboarding.OnboardingAnalytics;
import com.miroro.grocery.analytics.onboarding.OnboardingAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideOnboardingAnalyticsFactory implements Factory<OnboardingAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OnboardingAnalyticsEventFactory> onboardingAnalyticsEventFactoryProvider;

  public AnalyticsModule_ProvideOnboardingAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<OnboardingAnalyticsEventFactory> onboardingAnalyticsEventFactoryProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.onboardingAnalyticsEventFactoryProvider = onboardingAnalyticsEventFactoryProvider;
  }

  @Override
  public OnboardingAnalytics get() {
    // Analytics is obtained first and the event factory second, both before the module method
    // runs. A null result is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideOnboardingAnalytics(analyticsProvider.get(), onboardingAnalyticsEventFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor, typed as Factory.
   */
  public static Factory<OnboardingAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<OnboardingAnalyticsEventFactory> onboardingAnalyticsEventFactoryProvider) {
    return new AnalyticsModule_ProvideOnboardingAnalyticsFactory(module, analyticsProvider, onboardingAnalyticsEventFactoryProvider);
  }
}
