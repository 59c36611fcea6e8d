/*
 * Fills the injectable fields of an OrderDetailsActivity from ten Dagger providers. A caller
 * builds the injector through create or the constructor, then calls injectMembers on an activity;
 * every call asks the providers for values again instead of caching them. Fields set through the
 * GroceryActivity_MembersInjector and ElectrodeCoreActivity_MembersInjector helpers come first,
 * then the fields assigned directly, and mOrderAnalytics is written last. The two static helpers
 * at the end each set a single field, so other code can reuse them.
 */
package com.miroro.grocery.screen.orderhistory;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity_MembersInjector;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  /**
   * Providers are kept rather than values, so each injection gets objects at call time; whether
   * that is a new object or a shared one depends on how the binding is scoped.
   */
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OrderAnalytics> mOrderAnalyticsProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  /**
   * Only stores the providers and never calls get, so building the injector resolves no
   * dependency.
   */
  public OrderDetailsActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider, Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider, Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  /**
   * Static factory that forwards every argument, in the same order, to the constructor and returns
   * it typed as the MembersInjector interface.
   */
  public static MembersInjector<OrderDetailsActivity> create(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider, Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider, Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new OrderDetailsActivity_MembersInjector(mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, okHttpClientProvider, mOrderAnalyticsProvider, featuresManagerProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    // Session service, account settings, message bus and navigator factory go through
    // GroceryActivity_MembersInjector's static helpers, which receive the provider itself rather
    // than a resolved value.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get only on first use and returns
    // that same object afterwards, so the account manager is not created during injection.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    instance.okHttpClient = okHttpClientProvider.get();
    // The order analytics provider is handed to the ElectrodeCoreActivity helper here and queried
    // again at the end of this method, so its get runs twice per injection.
    ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
    instance.featuresManager = featuresManagerProvider.get();
    // As the final assignment, this is the value mOrderAnalytics holds once injectMembers returns.
    instance.mOrderAnalytics = mOrderAnalyticsProvider.get();
  }

  /**
   * Single-field setter that calls get when it runs; it makes the same assignment injectMembers
   * makes for featuresManager.
   */
  public static void injectFeaturesManager(OrderDetailsActivity instance,
      Provider<FeaturesManager> featuresManagerProvider) {
    instance.featuresManager = featuresManagerProvider.get();
  }

  /**
   * Same pattern for mOrderAnalytics, matching the last assignment in injectMembers.
   */
  public static void injectMOrderAnalytics(OrderDetailsActivity instance,
      Provider<OrderAnalytics> mOrderAnalyticsProvider) {
    instance.mOrderAnalytics = mOrderAnalyticsProvider.get();
  }
}
