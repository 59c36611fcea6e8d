/*
 * Assembles SelfServiceRefundAnalytics from an Analytics, an SSREventFactory and a
 * DataBindingProvider, each resolved lazily from its Provider inside get(). The factory holds only
 * the three providers, and create() wraps a new factory around them on each call.
 */
package com.miroro.grocery.analytics.refund;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.screen.DataBindingProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfServiceRefundAnalytics_Factory implements Factory<SelfServiceRefundAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SSREventFactory> ssrEventFactoryProvider;

  /**
   * Declared with the raw DataBindingProvider type, so the rawtypes warning is suppressed here and
   * on the matching constructor and create() parameters.
   */
  @SuppressWarnings("rawtypes")
  private final Provider<DataBindingProvider> dataBindingProvider;

  public SelfServiceRefundAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<SSREventFactory> ssrEventFactoryProvider,
      @SuppressWarnings("rawtypes") Provider<DataBindingProvider> dataBindingProvider) {
    this.analyticsProvider = analyticsProvider;
    this.ssrEventFactoryProvider = ssrEventFactoryProvider;
    this.dataBindingProvider = dataBindingProvider;
  }

  @Override
  public SelfServiceRefundAnalytics get() {
    // Resolves all three providers on every call and passes them in constructor-parameter order.
    return new SelfServiceRefundAnalytics(
        analyticsProvider.get(), ssrEventFactoryProvider.get(), dataBindingProvider.get());
  }

  public static Factory<SelfServiceRefundAnalytics> create(
      Provider<Analytics> analyticsProvider,
      Provider<SSREventFactory> ssrEventFactoryProvider,
      @SuppressWarnings("rawtypes") Provider<DataBindingProvider> dataBindingProvider) {
    return new SelfServiceRefundAnalytics_Factory(
        analyticsProvider, ssrEventFactoryProvider, dataBindingProvider);
  }
}
