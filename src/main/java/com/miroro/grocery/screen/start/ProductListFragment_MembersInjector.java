/*
 * Fills the @Inject fields of ProductListFragment from Dagger Provider objects, one provider per
 * field. The constructor and create only store the providers; injectMembers calls get() on each
 * every time it runs and assigns the results, and the static inject methods do the same for one
 * field at a time. mQuantityProvider and mCartOverviewController are not set here, which is why
 * injectComponent builds them after injection.
 */
package com.miroro.grocery.screen.start;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsAnalytics;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListFragment_MembersInjector
    implements MembersInjector<ProductListFragment> {
  /**
   * Providers rather than values are kept, so each injection asks again; whether that gives a
   * shared or a new instance depends on the provider's scope.
   */
  private final Provider<ProductService> mProductServiceProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  /**
   * Named without the Provider suffix used by the other fields, yet it is the provider for the
   * fragment's FavoritesProvider field.
   */
  private final Provider<FavoritesProvider> mFavoritesProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider;

  private final Provider<AdsTracker> adsTrackerProvider;

  private final Provider<AdsAnalytics> adsAnalyticsProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until an injection method
   * runs.
   */
  public ProductListFragment_MembersInjector(
      Provider<ProductService> mProductServiceProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider,
      Provider<AdsTracker> adsTrackerProvider,
      Provider<AdsAnalytics> adsAnalyticsProvider) {
    this.mProductServiceProvider = mProductServiceProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mFavoritesProvider = mFavoritesProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mItemPageAccessAnalyticsProvider = mItemPageAccessAnalyticsProvider;
    this.adsTrackerProvider = adsTrackerProvider;
    this.adsAnalyticsProvider = adsAnalyticsProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<ProductListFragment> create(
      Provider<ProductService> mProductServiceProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider,
      Provider<AdsTracker> adsTrackerProvider,
      Provider<AdsAnalytics> adsAnalyticsProvider) {
    return new ProductListFragment_MembersInjector(
        mProductServiceProvider,
        mCartManagerProvider,
        mAppSettingsProvider,
        mFavoritesProvider,
        mAccountManagerProvider,
        mFeaturesManagerProvider,
        mItemPageAccessAnalyticsProvider,
        adsTrackerProvider,
        adsAnalyticsProvider);
  }

  /**
   * Rejects null before touching any field; a provider that throws part way leaves the fields
   * assigned before it already set.
   */
  @Override
  public void injectMembers(ProductListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProductService = mProductServiceProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
    instance.mFavoritesProvider = mFavoritesProvider.get();
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mItemPageAccessAnalytics = mItemPageAccessAnalyticsProvider.get();
    instance.adsTracker = adsTrackerProvider.get();
    instance.adsAnalytics = adsAnalyticsProvider.get();
  }

  /**
   * Single-field setters that call get() once each, for setting one dependency without building a
   * whole injector.
   */
  public static void injectMProductService(
      ProductListFragment instance, Provider<ProductService> mProductServiceProvider) {
    instance.mProductService = mProductServiceProvider.get();
  }

  public static void injectMCartManager(
      ProductListFragment instance, Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMAppSettings(
      ProductListFragment instance, Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  public static void injectMFavoritesProvider(
      ProductListFragment instance, Provider<FavoritesProvider> mFavoritesProvider) {
    instance.mFavoritesProvider = mFavoritesProvider.get();
  }

  public static void injectMAccountManager(
      ProductListFragment instance, Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMFeaturesManager(
      ProductListFragment instance, Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMItemPageAccessAnalytics(
      ProductListFragment instance,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider) {
    instance.mItemPageAccessAnalytics = mItemPageAccessAnalyticsProvider.get();
  }

  /**
   * The ad tracker set here is what the fragment uses for click events on ad tiles.
   */
  public static void injectAdsTracker(
      ProductListFragment instance, Provider<AdsTracker> adsTrackerProvider) {
    instance.adsTracker = adsTrackerProvider.get();
  }

  /**
   * The ad analytics set here is what the fragment uses for impressions and scroll view reports.
   */
  public static void injectAdsAnalytics(
      ProductListFragment instance, Provider<AdsAnalytics> adsAnalyticsProvider) {
    instance.adsAnalytics = adsAnalyticsProvider.get();
  }
}
