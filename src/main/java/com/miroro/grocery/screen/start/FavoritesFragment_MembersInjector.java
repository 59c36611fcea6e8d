/*
 * Fills the dependency fields of a FavoritesFragment from nine Dagger providers, covering
 * products, favorites, analytics, features, app config, accounts, ad tracking and settings. The
 * providers are collected once and held as final fields. injectMembers then pulls one value from
 * each and assigns it directly to the fragment, so those fragment fields must be reachable from
 * this package. The static per-field inject methods let a caller set any one dependency with a
 * provider of its own, without creating the injector.
 */
package com.miroro.grocery.screen.start;

import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.FavoritesAnalytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  /**
   * The values are fetched on every injection rather than cached here, so each fragment gets
   * whatever its provider returns at that moment.
   */
  private final Provider<ProductService> mProductServiceProvider;

  private final Provider<FavoritesProvider> mFavoritesProvider;

  private final Provider<FavoritesAnalytics> mFavoritesAnalyticsProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AdsTracker> adsTrackerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Construction only records the providers and builds no dependencies. The parameter order is the
   * contract shared with create.
   */
  public FavoritesFragment_MembersInjector(Provider<ProductService> mProductServiceProvider,
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<FavoritesAnalytics> mFavoritesAnalyticsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AdsTracker> adsTrackerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.mProductServiceProvider = mProductServiceProvider;
    this.mFavoritesProvider = mFavoritesProvider;
    this.mFavoritesAnalyticsProvider = mFavoritesAnalyticsProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.mItemPageAccessAnalyticsProvider = mItemPageAccessAnalyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.adsTrackerProvider = adsTrackerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * A thin wrapper over the constructor with identical argument order, and no validation of the
   * providers.
   */
  public static MembersInjector<FavoritesFragment> create(
      Provider<ProductService> mProductServiceProvider,
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<FavoritesAnalytics> mFavoritesAnalyticsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AdsTracker> adsTrackerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new FavoritesFragment_MembersInjector(mProductServiceProvider, mFavoritesProvider, mFavoritesAnalyticsProvider, mFeaturesManagerProvider, appConfigManagerProvider, mItemPageAccessAnalyticsProvider, accountManagerProvider, adsTrackerProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // Null is refused with a NullPointerException before any dependency is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The nine assignments run in field order. If any get throws, the fields after it are left
    // untouched and the fragment is only partly injected.
    instance.mProductService = mProductServiceProvider.get();
    instance.mFavoritesProvider = mFavoritesProvider.get();
    instance.mFavoritesAnalytics = mFavoritesAnalyticsProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.appConfigManager = appConfigManagerProvider.get();
    instance.mItemPageAccessAnalytics = mItemPageAccessAnalyticsProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.adsTracker = adsTrackerProvider.get();
    instance.appSettings = appSettingsProvider.get();
  }

  /**
   * Sets only mProductService from the given provider, with no null check on the instance, so a
   * null instance fails at the assignment itself.
   */
  public static void injectMProductService(FavoritesFragment instance,
      Provider<ProductService> mProductServiceProvider) {
    instance.mProductService = mProductServiceProvider.get();
  }

  public static void injectMFavoritesProvider(FavoritesFragment instance,
      Provider<FavoritesProvider> mFavoritesProvider) {
    instance.mFavoritesProvider = mFavoritesProvider.get();
  }

  public static void injectMFavoritesAnalytics(FavoritesFragment instance,
      Provider<FavoritesAnalytics> mFavoritesAnalyticsProvider) {
    instance.mFavoritesAnalytics = mFavoritesAnalyticsProvider.get();
  }

  public static void injectMFeaturesManager(FavoritesFragment instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  /**
   * Each static setter queries its provider once per call and overwrites the field, so it can also
   * replace a value set earlier by injectMembers.
   */
  public static void injectAppConfigManager(FavoritesFragment instance,
      Provider<AppConfigManager> appConfigManagerProvider) {
    instance.appConfigManager = appConfigManagerProvider.get();
  }

  public static void injectMItemPageAccessAnalytics(FavoritesFragment instance,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider) {
    instance.mItemPageAccessAnalytics = mItemPageAccessAnalyticsProvider.get();
  }

  public static void injectAccountManager(FavoritesFragment instance,
      Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectAdsTracker(FavoritesFragment instance,
      Provider<AdsTracker> adsTrackerProvider) {
    instance.adsTracker = adsTrackerProvider.get();
  }

  /**
   * Works the same way as the other single-field setters, here for appSettings.
   */
  public static void injectAppSettings(FavoritesFragment instance,
      Provider<AppSettings> appSettingsProvider) {
    instance.appSettings = appSettingsProvider.get();
  }
}
