/*
 * Dagger members injector for SelfServiceRefundActivity, built from ten providers that it keeps
 * for its lifetime. injectMembers fills fields in layers: GroceryActivity's fields first, partly
 * through its static helpers, then the OkHttpClient field. Next it sets the order analytics field
 * through ElectrodeCoreActivity_MembersInjector, and last the activity's own refund analytics.
 * Each call resolves values from the providers again, so injecting twice may give different
 * objects unless a provider is scoped.
 */
package com.miroro.grocery.screen.refund;

import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.refund.SelfServiceRefundAnalytics;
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

public final class SelfServiceRefundActivity_MembersInjector implements MembersInjector<SelfServiceRefundActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OrderAnalytics> mOrderAnalyticsProvider;

  private final Provider<SelfServiceRefundAnalytics> selfServiceRefundAnalyticsProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public SelfServiceRefundActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<SelfServiceRefundAnalytics> selfServiceRefundAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
    this.selfServiceRefundAnalyticsProvider = selfServiceRefundAnalyticsProvider;
  }

  /**
   * Static factory that forwards its ten providers, in the same order, to the constructor.
   */
  public static MembersInjector<SelfServiceRefundActivity> create(
      Provider<Analytics> mAnalyticsProvider, Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<SelfServiceRefundAnalytics> selfServiceRefundAnalyticsProvider) {
    return new SelfServiceRefundActivity_MembersInjector(
        mAnalyticsProvider,
        mCartManagerProvider,
        mSessionServiceProvider,
        mAccountManagerProvider,
        mAccountSettingsProvider,
        mMessageBusProvider,
        navigatorFactoryProvider,
        okHttpClientProvider,
        mOrderAnalyticsProvider,
        selfServiceRefundAnalyticsProvider);
  }

  @Override
  public void injectMembers(SelfServiceRefundActivity instance) {
    // Rejects a null target before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each direct get here resolves a value from its provider at injection time, unlike
    // mAccountManager below.
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    // GroceryActivity_MembersInjector's static helpers are handed the providers rather than
    // resolved values, so what they store is decided by those helpers.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy defers creating the AccountManager until the activity first calls get on
    // the handle. Every later get returns that same cached instance.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // The OkHttpClient is resolved eagerly and stored on the activity directly.
    instance.okHttpClient = okHttpClientProvider.get();
    // The order analytics field is set by ElectrodeCoreActivity_MembersInjector's static helper,
    // after every GroceryActivity field and before the activity's own field.
    ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
    // The activity's own refund analytics is set last, after all inherited fields.
    instance.selfServiceRefundAnalytics = selfServiceRefundAnalyticsProvider.get();
  }
}
