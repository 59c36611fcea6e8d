/*
 * Passes an Analytics taken from its provider to the module's provideNetworkAnalyticsInterceptor
 * and returns the interceptor it builds. Each get call repeats both steps, since nothing is cached
 * here.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.NetworkAnalyticsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideNetworkAnalyticsInterceptorFactory implements Factory<NetworkAnalyticsInterceptor> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideNetworkAnalyticsInterceptorFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NetworkAnalyticsInterceptor get() {
    // Analytics is resolved before the module method runs. A null interceptor from the module
    // raises NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideNetworkAnalyticsInterceptor(analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkAnalyticsInterceptor> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideNetworkAnalyticsInterceptorFactory(module, analyticsProvider);
  }
}
