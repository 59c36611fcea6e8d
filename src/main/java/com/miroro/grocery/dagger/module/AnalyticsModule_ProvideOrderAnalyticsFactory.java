/*
 * Builds OrderAnalytics by passing the module's provideOrderAnalytics an Analytics and an
 * OrderAnalyticsEventFactory, both resolved at once, and AccountManager wrapped as a Lazy handle.
 * No instance is kept, so every get call runs the module again and resolves the eager providers
 * afresh.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.OrderAnalyticsEventFactory;
import com.miroro.grocery.service.account.AccountManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideOrderAnalyticsFactory implements Factory<OrderAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<OrderAnalyticsEventFactory> eventFactoryProvider;

  public AnalyticsModule_ProvideOrderAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<OrderAnalyticsEventFactory> eventFactoryProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public OrderAnalytics get() {
    // Arguments evaluate left to right. Analytics is resolved first, then a new Lazy is made over
    // the AccountManager provider without calling it, then the event factory is resolved. That
    // Lazy calls its provider once, on first use. A null module result throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideOrderAnalytics(analyticsProvider.get(), DoubleCheck.lazy(accountManagerProvider), eventFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<OrderAnalyticsEventFactory> eventFactoryProvider) {
    return new AnalyticsModule_ProvideOrderAnalyticsFactory(module, analyticsProvider, accountManagerProvider, eventFactoryProvider);
  }
}
