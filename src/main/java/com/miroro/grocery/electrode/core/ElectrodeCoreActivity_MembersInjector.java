/*
 * Turns a set of providers into the field values of an ElectrodeCoreActivity. The constructor or
 * create() stores nine providers without calling them, and nothing is fetched until injectMembers
 * runs. Some fields are assigned directly from provider.get(), the account manager is wrapped in a
 * lazy holder, and four fields are handed to GroceryActivity_MembersInjector's static helpers
 * together with their providers. injectMOrderAnalytics sets that one field on its own.
 */
package com.miroro.grocery.electrode.core;

import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.OrderAnalytics;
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

public final class ElectrodeCoreActivity_MembersInjector implements MembersInjector<ElectrodeCoreActivity> {
  /**
   * Each provider is read only inside injectMembers or injectMOrderAnalytics, so every injection
   * call asks it for a value again.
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

  /**
   * Only stores the providers, so building the injector never creates a dependency; the parameter
   * order matches create().
   */
  public ElectrodeCoreActivity_MembersInjector(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order, so
   * swapping two providers of different types will not compile.
   */
  public static MembersInjector<ElectrodeCoreActivity> create(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider) {
    return new ElectrodeCoreActivity_MembersInjector(mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, okHttpClientProvider, mOrderAnalyticsProvider);
  }

  @Override
  public void injectMembers(ElectrodeCoreActivity instance) {
    // Checked before any provider is called, so a null instance fails without fetching anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    // The provider itself, not a value, goes to the shared helper, so what ends up in the field
    // depends on that helper.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy wraps the provider in a Lazy. The account manager is not requested until
    // the first Lazy.get(), and later calls on that Lazy return the same value.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    instance.okHttpClient = okHttpClientProvider.get();
    instance.mOrderAnalytics = mOrderAnalyticsProvider.get();
  }

  /**
   * Sets only mOrderAnalytics, with one provider.get() per call, and leaves every other field
   * alone.
   */
  public static void injectMOrderAnalytics(ElectrodeCoreActivity instance,
      Provider<OrderAnalytics> mOrderAnalyticsProvider) {
    instance.mOrderAnalytics = mOrderAnalyticsProvider.get();
  }
}
