/*
 * Fills the injected fields of a ProductListActivity from thirteen Dagger providers held by this
 * MembersInjector. The constructor or create() stores the providers; injectMembers then reads them
 * and writes the activity's fields. Some fields are written directly, and others through static
 * helpers on GroceryActivity_MembersInjector and ElectrodeCoreActivity_MembersInjector. The
 * injector keeps no state besides its final providers, so one instance can inject any number of
 * activities, and each call asks the providers again.
 */
package com.miroro.grocery.screen.start;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity_MembersInjector;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
  /**
   * Each provider is kept for the injector's lifetime and queried on every injectMembers call, so
   * the provider's binding decides whether activities share one instance or get fresh ones.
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

  private final Provider<ProductService> mProductServiceProvider;

  private final Provider<FavoritesProvider> mFavoritesProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<AdsTracker> mAdsTrackerProvider;

  /**
   * Only stores the providers, with no null checks; a null provider fails later, when
   * injectMembers dereferences it.
   */
  public ProductListActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider, Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider, Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<ProductService> mProductServiceProvider,
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AdsTracker> mAdsTrackerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
    this.mProductServiceProvider = mProductServiceProvider;
    this.mFavoritesProvider = mFavoritesProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mAdsTrackerProvider = mAdsTrackerProvider;
  }

  @Override
  public void injectMembers(ProductListActivity instance) {
    // Rejects a null activity up front with a clear message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields inherited from the activity's base classes are filled first, then the fields this
    // class also exposes helpers for.
    instance.mAnalytics = mAnalyticsProvider.get();
    ((GroceryActivity) instance).mCartManager = mCartManagerProvider.get();
    // Passes the provider itself to GroceryActivity_MembersInjector's helper rather than a value
    // fetched here.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy wraps the provider in a Lazy whose get() calls the provider at most once,
    // on first use, so no AccountManager is obtained during injection.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    instance.okHttpClient = okHttpClientProvider.get();
    // Order analytics is set through ElectrodeCoreActivity_MembersInjector's helper, again
    // receiving the provider rather than an instance.
    ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
    // From here on the activity's own fields are assigned directly, one get() per field.
    instance.mProductService = mProductServiceProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mFavoritesProvider = mFavoritesProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mAdsTracker = mAdsTrackerProvider.get();
  }

  /**
   * Static factory doing the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ProductListActivity> create(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider, Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider, Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<ProductService> mProductServiceProvider,
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AdsTracker> mAdsTrackerProvider) {
    return new ProductListActivity_MembersInjector(mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, okHttpClientProvider, mOrderAnalyticsProvider, mProductServiceProvider, mFavoritesProvider, mFeaturesManagerProvider, mAdsTrackerProvider);
  }

  /**
   * Each of these five static helpers calls get() once and writes one field, so a caller can set
   * that field without building the whole injector; there is no null check, so a null activity
   * throws NullPointerException on the field write.
   */
  public static void injectMProductService(ProductListActivity instance,
      Provider<ProductService> mProductServiceProvider) {
    instance.mProductService = mProductServiceProvider.get();
  }

  public static void injectMCartManager(ProductListActivity instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMFavoritesProvider(ProductListActivity instance,
      Provider<FavoritesProvider> mFavoritesProvider) {
    instance.mFavoritesProvider = mFavoritesProvider.get();
  }

  public static void injectMFeaturesManager(ProductListActivity instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMAdsTracker(ProductListActivity instance,
      Provider<AdsTracker> mAdsTrackerProvider) {
    instance.mAdsTracker = mAdsTrackerProvider.get();
  }
}
