/*
 * Fills the injected fields of BrowseAisleFragment from six providers. injectMembers calls get on
 * each provider once per injection and writes the result straight into the fragment's
 * package-visible fields, so the fragment keeps whatever instance each provider returned at that
 * moment. The static inject methods each set a single field from its provider, for callers that
 * inject fields one at a time.
 */
package com.miroro.grocery.screen.browse;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.BrowseAnalytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.service.favorites.FavoritesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the constructor takes them in the same order that
 * injectMembers assigns them.
 */
public final class BrowseAisleFragment_MembersInjector implements MembersInjector<BrowseAisleFragment> {
  private final Provider<AisleProductsLoader> mAisleProductsLoaderProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider;

  private final Provider<BrowseAnalytics> browseAnalyticsProvider;

  private final Provider<FavoritesProvider> favoritesProvider;

  private final Provider<AdsTracker> adsTrackerProvider;

  public BrowseAisleFragment_MembersInjector(
      Provider<AisleProductsLoader> mAisleProductsLoaderProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider,
      Provider<BrowseAnalytics> browseAnalyticsProvider, Provider<FavoritesProvider> favoritesProvider,
      Provider<AdsTracker> adsTrackerProvider) {
    this.mAisleProductsLoaderProvider = mAisleProductsLoaderProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mItemPageAccessAnalyticsProvider = mItemPageAccessAnalyticsProvider;
    this.browseAnalyticsProvider = browseAnalyticsProvider;
    this.favoritesProvider = favoritesProvider;
    this.adsTrackerProvider = adsTrackerProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<BrowseAisleFragment> create(
      Provider<AisleProductsLoader> mAisleProductsLoaderProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider,
      Provider<BrowseAnalytics> browseAnalyticsProvider, Provider<FavoritesProvider> favoritesProvider,
      Provider<AdsTracker> adsTrackerProvider) {
    return new BrowseAisleFragment_MembersInjector(
      mAisleProductsLoaderProvider,
      mFeaturesManagerProvider,
      mItemPageAccessAnalyticsProvider,
      browseAnalyticsProvider, 
      favoritesProvider,
      adsTrackerProvider);
  }

  @Override
  public void injectMembers(BrowseAisleFragment instance) {
    // A null fragment fails with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, and each provider is asked for one value per call.
    instance.mAisleProductsLoader = mAisleProductsLoaderProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mItemPageAccessAnalytics = mItemPageAccessAnalyticsProvider.get();
    instance.browseAnalytics = browseAnalyticsProvider.get();
    instance.favoritesProvider = favoritesProvider.get();
    instance.adsTracker = adsTrackerProvider.get();
  }

  /**
   * Sets only mAisleProductsLoader and leaves the other fields untouched; the remaining static
   * methods follow the same pattern for their own field.
   */
  public static void injectMAisleProductsLoader(BrowseAisleFragment instance,
      Provider<AisleProductsLoader> mAisleProductsLoaderProvider) {
    instance.mAisleProductsLoader = mAisleProductsLoaderProvider.get();
  }

  public static void injectMFeaturesManager(BrowseAisleFragment instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMItemPageAccessAnalytics(BrowseAisleFragment instance,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider) {
    instance.mItemPageAccessAnalytics = mItemPageAccessAnalyticsProvider.get();
  }

  public static void injectBrowseAnalytics(BrowseAisleFragment instance,
      Provider<BrowseAnalytics> browseAnalyticsProvider) {
    instance.browseAnalytics = browseAnalyticsProvider.get();
  }

  public static void injectFavoritesProvider(BrowseAisleFragment instance,
      Provider<FavoritesProvider> favoritesProvider) {
    instance.favoritesProvider = favoritesProvider.get();
  }

  public static void injectAdsTracker(BrowseAisleFragment instance,
      Provider<AdsTracker> adsTrackerProvider) {
    instance.adsTracker = adsTrackerProvider.get();
  }
}
