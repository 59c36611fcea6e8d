/*
 * Sets the dependency fields of a SearchController from eleven Provider objects, following
 * Dagger's MembersInjector contract. The constructor or the static create factory stores the
 * providers without resolving them. injectMembers later calls get() on each provider and writes
 * the result into the matching package-visible field of the controller, and the static inject
 * helpers do the same for one field at a time. SearchFragment.onCreateView passes a newly built
 * controller to the activity component's inject before it calls init on that controller.
 */
package com.miroro.grocery.screen.search;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.FilterSortAnalytics;
import com.miroro.grocery.analytics.PageContentAnalytics;
import com.miroro.grocery.deeplink.DeepLinkAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.search.SearchManager;
import com.miroro.grocery.service.search.TypeAheadService;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state except the provider references, so one instance can inject any number of
 * controllers.
 */
public final class SearchController_MembersInjector implements MembersInjector<SearchController> {
  /**
   * Providers are kept instead of resolved values, so nothing is created until injection. Whether
   * each get() returns a new object or a shared one depends on how the binding is scoped.
   */
  private final Provider<SearchManager> mSearchManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<FavoritesProvider> mFavoritesProvider;

  private final Provider<TypeAheadService> mTypeAheadServiceProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider;

  private final Provider<FilterSortAnalytics> mFilterSortAnalyticsProvider;

  private final Provider<PageContentAnalytics> mPageContentAnalyticsProvider;

  private final Provider<AdsTracker> adsTrackerProvider;

  /**
   * The arguments must come in this order and are stored as given with no null check, so a null
   * provider only fails when injectMembers calls get() on it.
   */
  public SearchController_MembersInjector(
      Provider<SearchManager> mSearchManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<TypeAheadService> mTypeAheadServiceProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider,
      Provider<FilterSortAnalytics> mFilterSortAnalyticsProvider,
      Provider<PageContentAnalytics> mPageContentAnalyticsProvider,
      Provider<AdsTracker> adsTrackerProvider) {
    this.mSearchManagerProvider = mSearchManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mFavoritesProvider = mFavoritesProvider;
    this.mTypeAheadServiceProvider = mTypeAheadServiceProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mDeepLinkAnalyticsProvider = mDeepLinkAnalyticsProvider;
    this.mFilterSortAnalyticsProvider = mFilterSortAnalyticsProvider;
    this.mPageContentAnalyticsProvider = mPageContentAnalyticsProvider;
    this.adsTrackerProvider = adsTrackerProvider;
  }

  /**
   * A static factory that forwards its arguments to the constructor in the same order and returns
   * the result typed as the MembersInjector interface.
   */
  public static MembersInjector<SearchController> create(
      Provider<SearchManager> mSearchManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<TypeAheadService> mTypeAheadServiceProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider,
      Provider<FilterSortAnalytics> mFilterSortAnalyticsProvider,
      Provider<PageContentAnalytics> mPageContentAnalyticsProvider,
      Provider<AdsTracker> adsTrackerProvider) {
    return new SearchController_MembersInjector(
        mSearchManagerProvider,
        mCartManagerProvider,
        mFavoritesProvider,
        mTypeAheadServiceProvider,
        mAppSettingsProvider,
        mFeaturesManagerProvider,
        mAccountManagerProvider,
        mDeepLinkAnalyticsProvider,
        mFilterSortAnalyticsProvider,
        mPageContentAnalyticsProvider,
        adsTrackerProvider);
  }

  @Override
  public void injectMembers(SearchController instance) {
    // Rejects a null target with a NullPointerException before any provider is asked for a value,
    // so no dependency is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order. If a provider's get() throws, the fields assigned
    // before it stay set and the rest keep their previous values.
    instance.mSearchManager = mSearchManagerProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mFavoritesProvider = mFavoritesProvider.get();
    instance.mTypeAheadService = mTypeAheadServiceProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mDeepLinkAnalytics = mDeepLinkAnalyticsProvider.get();
    instance.mFilterSortAnalytics = mFilterSortAnalyticsProvider.get();
    instance.mPageContentAnalytics = mPageContentAnalyticsProvider.get();
    instance.adsTracker = adsTrackerProvider.get();
  }

  /**
   * Sets a single field from one provider, for callers that inject field by field. Unlike
   * injectMembers there is no null check, so a null instance fails at the field write with a
   * NullPointerException.
   */
  public static void injectMSearchManager(SearchController instance,
      Provider<SearchManager> mSearchManagerProvider) {
    instance.mSearchManager = mSearchManagerProvider.get();
  }

  public static void injectMCartManager(SearchController instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMFavoritesProvider(SearchController instance,
      Provider<FavoritesProvider> mFavoritesProvider) {
    instance.mFavoritesProvider = mFavoritesProvider.get();
  }

  public static void injectMTypeAheadService(SearchController instance,
      Provider<TypeAheadService> mTypeAheadServiceProvider) {
    instance.mTypeAheadService = mTypeAheadServiceProvider.get();
  }

  public static void injectMAppSettings(SearchController instance,
      Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  public static void injectMFeaturesManager(SearchController instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMAccountManager(SearchController instance,
      Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMDeepLinkAnalytics(SearchController instance,
      Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider) {
    instance.mDeepLinkAnalytics = mDeepLinkAnalyticsProvider.get();
  }

  public static void injectMFilterSortAnalytics(SearchController instance,
      Provider<FilterSortAnalytics> mFilterSortAnalyticsProvider) {
    instance.mFilterSortAnalytics = mFilterSortAnalyticsProvider.get();
  }

  public static void injectMPageContentAnalytics(SearchController instance,
      Provider<PageContentAnalytics> mPageContentAnalyticsProvider) {
    instance.mPageContentAnalytics = mPageContentAnalyticsProvider.get();
  }

  /**
   * The same single-field pattern for adsTracker, the last field that injectMembers fills.
   */
  public static void injectAdsTracker(SearchController instance, Provider<AdsTracker> adsTrackerProvider) {
    instance.adsTracker = adsTrackerProvider.get();
  }
}
