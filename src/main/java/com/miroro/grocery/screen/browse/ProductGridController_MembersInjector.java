/*
 * Copies the eight dependencies of ProductGridController into its @Inject fields from javax.inject
 * Providers. The constructor and create only store the providers; injectMembers then calls get()
 * on each one and assigns the matching field. Each static inject method does the same for a single
 * field. Because the controller's constructor also sets mAdsTracker, injection that runs
 * afterwards replaces that value with the provider's.
 */
package com.miroro.grocery.screen.browse;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.FilterSortAnalytics;
import com.miroro.grocery.analytics.PageContentAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductGridController_MembersInjector implements MembersInjector<ProductGridController> {
  /**
   * One provider per injected field, kept in the same order in which injectMembers assigns the
   * fields.
   */
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<FavoritesProvider> mFavoritesProvider;

  private final Provider<FilterSortAnalytics> mAnalyticsProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<PageContentAnalytics> mPageContentAnalyticsProvider;

  private final Provider<AdsTracker> mAdsTrackerProvider;

  /**
   * Only stores the providers; no get() call happens until injection, so dependencies are resolved
   * at injection time rather than at construction.
   */
  public ProductGridController_MembersInjector(Provider<CartManager> mCartManagerProvider, Provider<FavoritesProvider> mFavoritesProvider, Provider<FilterSortAnalytics> mAnalyticsProvider, Provider<AppSettings> mAppSettingsProvider, Provider<FeaturesManager> mFeaturesManagerProvider, Provider<AccountManager> mAccountManagerProvider, Provider<PageContentAnalytics> mPageContentAnalyticsProvider, Provider<AdsTracker> mAdsTrackerProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
    this.mFavoritesProvider = mFavoritesProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mPageContentAnalyticsProvider = mPageContentAnalyticsProvider;
    this.mAdsTrackerProvider = mAdsTrackerProvider;
  }

  /**
   * Static factory that returns a new injector over the same eight providers.
   */
  public static MembersInjector<ProductGridController> create(Provider<CartManager> mCartManagerProvider, Provider<FavoritesProvider> mFavoritesProvider, Provider<FilterSortAnalytics> mAnalyticsProvider, Provider<AppSettings> mAppSettingsProvider, Provider<FeaturesManager> mFeaturesManagerProvider, Provider<AccountManager> mAccountManagerProvider, Provider<PageContentAnalytics> mPageContentAnalyticsProvider, Provider<AdsTracker> mAdsTrackerProvider) {  
      return new ProductGridController_MembersInjector(mCartManagerProvider, mFavoritesProvider, mAnalyticsProvider, mAppSettingsProvider, mFeaturesManagerProvider, mAccountManagerProvider, mPageContentAnalyticsProvider, mAdsTrackerProvider);
  }

  @Override
  public void injectMembers(ProductGridController instance) {
    // A null instance fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at injection time; whether it returns a shared or a new object depends on
    // how that provider is bound.
    instance.mCartManager = mCartManagerProvider.get();
    instance.mFavoritesProvider = mFavoritesProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mPageContentAnalytics = mPageContentAnalyticsProvider.get();
    instance.mAdsTracker = mAdsTrackerProvider.get();
  }

  /**
   * Each static helper resolves one provider and assigns one field, for callers that inject fields
   * individually.
   */
  public static void injectMCartManager(ProductGridController instance, Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMFavoritesProvider(ProductGridController instance, Provider<FavoritesProvider> mFavoritesProvider) {
    instance.mFavoritesProvider = mFavoritesProvider.get();
  }

  public static void injectMAnalytics(ProductGridController instance, Provider<FilterSortAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMAppSettings(ProductGridController instance, Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  public static void injectMFeaturesManager(ProductGridController instance, Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMAccountManager(ProductGridController instance, Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMPageContentAnalytics(ProductGridController instance, Provider<PageContentAnalytics> mPageContentAnalyticsProvider) {
    instance.mPageContentAnalytics = mPageContentAnalyticsProvider.get();
  }

  public static void injectMAdsTracker(ProductGridController instance, Provider<AdsTracker> mAdsTrackerProvider) {
    instance.mAdsTracker = mAdsTrackerProvider.get();
  }
}
