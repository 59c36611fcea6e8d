/*
 * Dagger factory for OrderMaxAnalytics that keeps the Analytics provider and builds a new
 * OrderMaxAnalytics on each get() from whatever that provider returns.
 */
package com.miroro.grocery.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMaxAnalytics_Factory implements Factory<OrderMaxAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public OrderMaxAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderMaxAnalytics get() {
    return new OrderMaxAnalytics(analyticsProvider.get());
  }

  /**
   * Returns a fresh factory on each call, because every factory wraps its own provider.
   */
  public static Factory<OrderMaxAnalytics> create(Provider<Analytics> analyticsProvider) {
    return new OrderMaxAnalytics_Factory(analyticsProvider);
  }
}
