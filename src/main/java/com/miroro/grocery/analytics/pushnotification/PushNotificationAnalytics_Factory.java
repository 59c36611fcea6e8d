/*
 * Assembles PushNotificationAnalytics from an Analytics and a PNEventFactory, each fetched from
 * its Provider only when get() runs, so the factory itself holds just the two providers.
 */
package com.miroro.grocery.analytics.pushnotification;

import com.miroro.grocery.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationAnalytics_Factory implements Factory<PushNotificationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PNEventFactory> eventFactoryProvider;

  public PushNotificationAnalytics_Factory(
      Provider<Analytics> analyticsProvider, Provider<PNEventFactory> eventFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public PushNotificationAnalytics get() {
    // Both providers are queried on every call, in constructor-parameter order; whether they yield
    // shared or new instances depends on the providers passed in.
    return new PushNotificationAnalytics(analyticsProvider.get(), eventFactoryProvider.get());
  }

  public static Factory<PushNotificationAnalytics> create(
      Provider<Analytics> analyticsProvider, Provider<PNEventFactory> eventFactoryProvider) {
    return new PushNotificationAnalytics_Factory(analyticsProvider, eventFactoryProvider);
  }
}
