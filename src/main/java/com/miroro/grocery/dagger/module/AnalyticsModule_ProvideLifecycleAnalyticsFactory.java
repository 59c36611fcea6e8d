/*
 * Builds LifecycleAnalytics on demand by passing the module's provideLifecycleAnalytics method a
 * Context and an AppLifecycleManager resolved at once, plus Analytics, AccountManager, CartManager
 * and AccountSettings wrapped as Lazy handles. The providers are stored at construction, either
 * directly or through create, and are read only inside get. No built instance is kept here, so
 * each get call runs the module method again. A null result becomes an exception instead of being
 * returned.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.AppLifecycleManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.LifecycleAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideLifecycleAnalyticsFactory implements Factory<LifecycleAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppLifecycleManager> appLifecycleManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<AccountSettings> accountSettingsProvider;

  public AnalyticsModule_ProvideLifecycleAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<AppLifecycleManager> appLifecycleManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<AccountSettings> accountSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appLifecycleManagerProvider = appLifecycleManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.accountSettingsProvider = accountSettingsProvider;
  }

  @Override
  public LifecycleAnalytics get() {
    // Arguments evaluate left to right, so the context provider and then the lifecycle manager
    // provider are called before the module method runs. DoubleCheck.lazy wraps the other four
    // without calling them; each handle calls its provider on its first Lazy.get and reuses that
    // value afterwards. A fresh set of Lazy handles is made on every get call. If the module
    // method returns null, checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLifecycleAnalytics(contextProvider.get(), appLifecycleManagerProvider.get(), DoubleCheck.lazy(analyticsProvider), DoubleCheck.lazy(accountManagerProvider), DoubleCheck.lazy(cartManagerProvider), DoubleCheck.lazy(accountSettingsProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleAnalytics> create(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<AppLifecycleManager> appLifecycleManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<AccountSettings> accountSettingsProvider) {
    return new AnalyticsModule_ProvideLifecycleAnalyticsFactory(module, contextProvider, appLifecycleManagerProvider, analyticsProvider, accountManagerProvider, cartManagerProvider, accountSettingsProvider);
  }
}
