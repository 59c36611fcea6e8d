/*
 * Injects eleven dependencies into a LocationTrackerActivity. Some are assigned directly to the
 * activity's fields. Others are passed on to the static inject methods of
 * GroceryActivity_MembersInjector and ElectrodeCoreActivity_MembersInjector, which receive the
 * Provider itself rather than a resolved value. The account manager is wrapped in a lazy holder,
 * so it is not built during injection. All providers are fixed at construction and read again on
 * every injectMembers call.
 */
package com.miroro.grocery.screen.orderhistory;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.locationtracker.LocationTrackerAnalytics;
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

public final class LocationTrackerActivity_MembersInjector implements MembersInjector<LocationTrackerActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OrderAnalytics> mOrderAnalyticsProvider;

  private final Provider<FeaturesManager> featureManagerProvider;

  private final Provider<LocationTrackerAnalytics> locationAnalyticsProvider;

  public LocationTrackerActivity_MembersInjector(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<FeaturesManager> featureManagerProvider,
      Provider<LocationTrackerAnalytics> locationAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.locationAnalyticsProvider = locationAnalyticsProvider;
  }

  /**
   * Static factory that forwards to the constructor. It keeps the same argument order, which the
   * injectMembers body depends on, because each provider is tied to one named field.
   */
  public static MembersInjector<LocationTrackerActivity> create(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<FeaturesManager> featureManagerProvider,
      Provider<LocationTrackerAnalytics> locationAnalyticsProvider) {
    return new LocationTrackerActivity_MembersInjector(
        mAnalyticsProvider,
        mCartManagerProvider,
        mSessionServiceProvider,
        mAccountManagerProvider,
        mAccountSettingsProvider,
        mMessageBusProvider,
        navigatorFactoryProvider,
        okHttpClientProvider,
        mOrderAnalyticsProvider,
        featureManagerProvider,
        locationAnalyticsProvider);
  }

  @Override
  public void injectMembers(LocationTrackerActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These two values are resolved eagerly with get() and stored on the instance right away.
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    // The session service provider is passed on unresolved. How and when it is resolved depends on
    // GroceryActivity_MembersInjector.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy wraps the provider in a Dagger Lazy. The provider is first called on the
    // first Lazy.get(), and that result is cached for later calls. So no AccountManager is created
    // during injection.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    // Account settings, message bus and navigator factory also go through the GroceryActivity
    // injector's static methods, each given its provider rather than a value.
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    instance.okHttpClient = okHttpClientProvider.get();
    // Order analytics is injected through ElectrodeCoreActivity_MembersInjector, again passing the
    // provider itself.
    ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
    // The last three values are resolved eagerly in declaration order. A get() that throws stops
    // injection and leaves these later fields unset.
    instance.featureManager = featureManagerProvider.get();
    instance.locationAnalytics = locationAnalyticsProvider.get();
  }
}
