/*
 * Fills the injectable fields of a CartUpdateActivity, including fields reached through its
 * GroceryActivity and CartActivity ancestor types, from fourteen providers handed in once at
 * construction. The constructor and create only store the providers. No object is obtained until
 * injectMembers runs, which calls get() on a provider as it assigns each field, setting fields
 * reached through ancestor types before the activity's own. Several providers feed more than one
 * field, and each such field receives the result of its own get() call. The static inject methods
 * each set a single field of the activity from a provider passed to them.
 */
package com.miroro.grocery.screen.cart;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.deeplink.DeepLinkAnalytics;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity_MembersInjector;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CartUpdateActivity_MembersInjector
        implements MembersInjector<CartUpdateActivity> {
  /**
   * Serves two fields: injectMembers calls get() once for mAnalytics and again for mAnalysis, so
   * the two hold one object only if the provider is scoped to return the same instance.
   */
  private final Provider<Analytics> mAnalysisAndMAnalyticsProvider;

  /**
   * Also serves two fields, the mCartManager declared on GroceryActivity and the one reached
   * through the activity itself, with one get() call each.
   */
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  /**
   * Used twice: once wrapped as a Lazy for the GroceryActivity field, and once with an eager get()
   * for the activity's own mAccountManager.
   */
  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OrderAnalytics> mOrderAnalyticsProvider;

  /**
   * Feeds the CartActivity field and the activity's own mFeaturesManager, again with a separate
   * get() per field.
   */
  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<DeepLinkAnalytics> deepLinkAnalyticsProvider;

  private final Provider<FulfillmentManager> mFulfillmentManagerProvider;

  private final Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider;

  /**
   * Stores the providers without calling any of them; objects are obtained only when injectMembers
   * runs, on each injection.
   */
  public CartUpdateActivity_MembersInjector(
      Provider<Analytics> mAnalysisAndMAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<DeepLinkAnalytics> deepLinkAnalyticsProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider) {
    this.mAnalysisAndMAnalyticsProvider = mAnalysisAndMAnalyticsProvider;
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
    this.deepLinkAnalyticsProvider = deepLinkAnalyticsProvider;
    this.mFulfillmentManagerProvider = mFulfillmentManagerProvider;
    this.mFulfillmentAnalyticsProvider = mFulfillmentAnalyticsProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor.
   */
  public static MembersInjector<CartUpdateActivity> create(
      Provider<Analytics> mAnalysisAndMAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<DeepLinkAnalytics> deepLinkAnalyticsProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider) {
    return new CartUpdateActivity_MembersInjector(
        mAnalysisAndMAnalyticsProvider,
        mCartManagerProvider,
        mSessionServiceProvider,
        mAccountManagerProvider,
        mAccountSettingsProvider,
        mMessageBusProvider,
        navigatorFactoryProvider,
        okHttpClientProvider,
        mOrderAnalyticsProvider,
        mFeaturesManagerProvider,
        mAppSettingsProvider,
        deepLinkAnalyticsProvider,
        mFulfillmentManagerProvider,
        mFulfillmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(CartUpdateActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalytics = mAnalysisAndMAnalyticsProvider.get();
    ((GroceryActivity) instance).mCartManager = mCartManagerProvider.get();
    // GroceryActivity's injector helpers take the provider itself and set the session service,
    // account settings, message bus and navigator factory fields.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    ((GroceryActivity) instance).mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    instance.okHttpClient = okHttpClientProvider.get();
    // Order analytics is set through the electrode core activity's helper, which is also given the
    // provider rather than a value.
    ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(
        instance, mOrderAnalyticsProvider);
    ((CartActivity) instance).mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.deepLinkAnalytics = deepLinkAnalyticsProvider.get();
    instance.mAnalysis = mAnalysisAndMAnalyticsProvider.get();
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
    instance.mFulfillmentAnalytics = mFulfillmentAnalyticsProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  /**
   * Each static inject method sets one field from a single get() and nothing else; a null activity
   * fails at the assignment itself, without the explicit message that injectMembers gives.
   */
  public static void injectMAccountManager(
      CartUpdateActivity instance, Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMCartManager(
      CartUpdateActivity instance, Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectDeepLinkAnalytics(
      CartUpdateActivity instance, Provider<DeepLinkAnalytics> deepLinkAnalyticsProvider) {
    instance.deepLinkAnalytics = deepLinkAnalyticsProvider.get();
  }

  public static void injectMAnalysis(
      CartUpdateActivity instance, Provider<Analytics> mAnalysisAndMAnalyticsProvider) {
    instance.mAnalysis = mAnalysisAndMAnalyticsProvider.get();
  }

  public static void injectMFulfillmentManager(
      CartUpdateActivity instance,
      Provider<FulfillmentManager> mFulfillmentManagerProvider) {
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
  }

  public static void injectMFulfillmentAnalytics(
      CartUpdateActivity instance,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider) {
    instance.mFulfillmentAnalytics = mFulfillmentAnalyticsProvider.get();
  }

  public static void injectMFeaturesManager(
      CartUpdateActivity instance, Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }
}
