/*
 * Builds TippingRNEventHandler instances by pulling an application context, a DriverTippingManager
 * and TippingAnalytics from stored providers. Each get() call constructs a new handler.
 */
package com.miroro.grocery.screen.tipping;

import android.content.Context;

import com.miroro.grocery.analytics.tipping.TippingAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingRNEventHandler_Factory implements Factory<TippingRNEventHandler> {
  private final Provider<Context> appContextProvider;

  private final Provider<DriverTippingManager> driverTippingManagerProvider;

  private final Provider<TippingAnalytics> tippingAnalyticsProvider;

  public TippingRNEventHandler_Factory(Provider<Context> appContextProvider,
      Provider<DriverTippingManager> driverTippingManagerProvider,
      Provider<TippingAnalytics> tippingAnalyticsProvider) {
    this.appContextProvider = appContextProvider;
    this.driverTippingManagerProvider = driverTippingManagerProvider;
    this.tippingAnalyticsProvider = tippingAnalyticsProvider;
  }

  @Override
  public TippingRNEventHandler get() {
    // The three provider get() calls run in argument order, context first, each time a handler is
    // requested.
    return new TippingRNEventHandler(
        appContextProvider.get(), driverTippingManagerProvider.get(), tippingAnalyticsProvider.get());
  }

  /**
   * The static create wraps the providers without resolving them, so nothing is fetched until
   * get() is called.
   */
  public static Factory<TippingRNEventHandler> create(
      Provider<Context> appContextProvider,
      Provider<DriverTippingManager> driverTippingManagerProvider,
      Provider<TippingAnalytics> tippingAnalyticsProvider) {
    return new TippingRNEventHandler_Factory(
        appContextProvider, driverTippingManagerProvider, tippingAnalyticsProvider);
  }
}
