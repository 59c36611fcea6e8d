/*
 * Sets the app settings and onboarding analytics fields of an OnboardingFragmentV4. create wraps
 * the constructor, and injectMembers asks both providers for a value each time it runs.
 */
package com.miroro.grocery.screen.onboarding;

import com.miroro.grocery.analytics.onboarding.OnboardingAnalytics;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragmentV4_MembersInjector implements MembersInjector<OnboardingFragmentV4> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  public OnboardingFragmentV4_MembersInjector(Provider<AppSettings> appSettingsProvider,
                                              Provider<OnboardingAnalytics> onboardingAnalyticsProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
  }

  public static MembersInjector<OnboardingFragmentV4> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider) {
    return new OnboardingFragmentV4_MembersInjector(appSettingsProvider, onboardingAnalyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingFragmentV4 instance) {
    // Throwing before any get keeps a null target from triggering dependency lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // App settings is assigned before analytics, so if the analytics provider throws, the fragment
    // is left with only its settings set.
    instance.appSettings = appSettingsProvider.get();
    instance.onboardingAnalytics = onboardingAnalyticsProvider.get();
  }
}
