/*
 * Builds OnboardingAnalyticsEventFactory objects for Dagger without any injected inputs.
 */
package com.miroro.grocery.analytics.onboarding;

import dagger.internal.Factory;

public final class OnboardingAnalyticsEventFactory_Factory
    implements Factory<OnboardingAnalyticsEventFactory> {
  private static final OnboardingAnalyticsEventFactory_Factory INSTANCE = new OnboardingAnalyticsEventFactory_Factory();

  @Override
  public OnboardingAnalyticsEventFactory get() {
    return new OnboardingAnalyticsEventFactory();
  }

  public static Factory<OnboardingAnalyticsEventFactory> create() {
    return INSTANCE;
  }
}
