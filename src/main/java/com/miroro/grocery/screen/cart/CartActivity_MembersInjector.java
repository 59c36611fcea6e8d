/*
 * Injects a CartActivity's dependencies from eleven providers stored at construction.
 * injectMembers fills fields of the activity's superclasses as well as its own. Some fields are
 * assigned directly and others through the static inject helpers of
 * GroceryActivity_MembersInjector and ElectrodeCoreActivity_MembersInjector, so changing the
 * fields of those classes affects this injector. The account manager is wrapped lazily instead of
 * being resolved at once. The two static helpers at the end let other code fill mFeaturesManager
 * or mAppSettings on their own.
 */
package com.miroro.grocery.screen.cart;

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
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  /**
   * Providers are held unresolved; values are taken from them only when injectMembers or a static
   * helper runs.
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

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  public CartActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AppSettings> mAppSettingsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
  }

  public static MembersInjector<CartActivity> create(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AppSettings> mAppSettingsProvider) {
    return new CartActivity_MembersInjector(mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, okHttpClientProvider, mOrderAnalyticsProvider, mFeaturesManagerProvider, mAppSettingsProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one at a time in this order, so an exception from any provider leaves the
    // remaining fields unset.
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    // This field is filled through the helper's static method, which receives the provider itself
    // rather than a resolved value.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy delays the account manager lookup until the first get on the Lazy, then
    // reuses that one value for this activity.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // Assigned directly, like the activity's own fields, instead of through a helper class.
    instance.okHttpClient = okHttpClientProvider.get();
    ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  /**
   * Fills only mFeaturesManager, using the same provider call that injectMembers makes for it.
   */
  public static void injectMFeaturesManager(CartActivity instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  /**
   * Fills only mAppSettings, using the same provider call that injectMembers makes for it.
   */
  public static void injectMAppSettings(CartActivity instance,
      Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }
}
