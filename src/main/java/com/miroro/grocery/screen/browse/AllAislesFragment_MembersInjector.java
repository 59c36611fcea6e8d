/*
 * Assigns the seven @Inject fields of AllAislesFragment from Dagger Provider objects that are held
 * from construction. injectMembers fills every field in one pass, while each static inject method
 * sets a single field from the provider passed to it. Each assignment calls get() at injection
 * time, so whether fragments share an instance depends on how the provider is scoped. Direct field
 * writes compile because the fragment's injected fields have no access modifier and this class
 * sits in the same package.
 */
package com.miroro.grocery.screen.browse;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllAislesFragment_MembersInjector implements MembersInjector<AllAislesFragment> {
  /**
   * One provider per injected field; none is resolved until injectMembers or a static inject
   * method runs.
   */
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<FavoritesProvider> mFavoritesProvider;

  private final Provider<AisleProductsLoader> mAisleProductsLoaderProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider;

  private final Provider<AdsTracker> adsTrackerProvider;

  /**
   * Only stores the providers; nothing is fetched here, so building the injector has no side
   * effects on the services.
   */
  public AllAislesFragment_MembersInjector(Provider<CartManager> mCartManagerProvider,
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<AisleProductsLoader> mAisleProductsLoaderProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider,
      Provider<AdsTracker> adsTrackerProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
    this.mFavoritesProvider = mFavoritesProvider;
    this.mAisleProductsLoaderProvider = mAisleProductsLoaderProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mItemPageAccessAnalyticsProvider = mItemPageAccessAnalyticsProvider;
    this.adsTrackerProvider = adsTrackerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers and not on this
   * concrete class.
   */
  public static MembersInjector<AllAislesFragment> create(
      Provider<CartManager> mCartManagerProvider,
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<AisleProductsLoader> mAisleProductsLoaderProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider,
      Provider<AdsTracker> adsTrackerProvider) {
    return new AllAislesFragment_MembersInjector(
        mCartManagerProvider,
        mFavoritesProvider,
        mAisleProductsLoaderProvider,
        mAccountManagerProvider,
        mFeaturesManagerProvider,
        mItemPageAccessAnalyticsProvider,
        adsTrackerProvider);
  }

  @Override
  public void injectMembers(AllAislesFragment instance) {
    // A null fragment fails fast with a descriptive message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every call, so injecting the same fragment twice can replace fields with new
    // instances if a provider is unscoped.
    instance.mCartManager = mCartManagerProvider.get();
    instance.mFavoritesProvider = mFavoritesProvider.get();
    instance.mAisleProductsLoader = mAisleProductsLoaderProvider.get();
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mItemPageAccessAnalytics = mItemPageAccessAnalyticsProvider.get();
    instance.adsTracker = adsTrackerProvider.get();
  }

  /**
   * These single-field setters skip the explicit null check in injectMembers, so a null instance
   * fails with a plain NullPointerException on the field write.
   */
  public static void injectMCartManager(AllAislesFragment instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMFavoritesProvider(AllAislesFragment instance,
      Provider<FavoritesProvider> mFavoritesProvider) {
    instance.mFavoritesProvider = mFavoritesProvider.get();
  }

  public static void injectMAisleProductsLoader(AllAislesFragment instance,
      Provider<AisleProductsLoader> mAisleProductsLoaderProvider) {
    instance.mAisleProductsLoader = mAisleProductsLoaderProvider.get();
  }

  public static void injectMAccountManager(AllAislesFragment instance,
      Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMFeaturesManager(AllAislesFragment instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMItemPageAccessAnalytics(AllAislesFragment instance,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider) {
    instance.mItemPageAccessAnalytics = mItemPageAccessAnalyticsProvider.get();
  }

  public static void injectAdsTracker(AllAislesFragment instance,
      Provider<AdsTracker> adsTrackerProvider) {
    // The tracker field has no m prefix, matching the name declared in the fragment, which this
    // write must use exactly.
    instance.adsTracker = adsTrackerProvider.get();
  }
}
