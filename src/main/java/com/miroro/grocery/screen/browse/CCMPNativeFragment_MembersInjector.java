/*
 * Fills the nine @Inject fields of a CCMPNativeFragment from javax.inject Providers given at
 * construction. injectMembers sets every field in one pass, and the static inject methods each set
 * a single field from the Provider passed in. The fields are written directly, which works because
 * they are package-private and this class is in the same package.
 */
package com.miroro.grocery.screen.browse;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.BrowseAnalytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.ccmp.PagesService;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CCMPNativeFragment_MembersInjector implements MembersInjector<CCMPNativeFragment> {
  /**
   * Each Provider is kept rather than its value, so every injection calls get() again, and the
   * Provider decides whether a new instance or a shared one is returned.
   */
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<FavoritesProvider> favoritesProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<ItemPageAccessAnalytics> itemPageAccessAnalyticsProvider;

  private final Provider<PagesService> pagesServiceProvider;

  private final Provider<TaxonomyProvider> taxonomyProvider;

  private final Provider<BrowseAnalytics> browseAnalyticsProvider;

  private final Provider<AdsTracker> adsTrackerProvider;

  /**
   * Stores the nine Providers in order; the order of the arguments must match the order that
   * create passes them in.
   */
  public CCMPNativeFragment_MembersInjector(Provider<CartManager> cartManagerProvider,
      Provider<FavoritesProvider> favoritesProvider, Provider<AccountManager> accountManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ItemPageAccessAnalytics> itemPageAccessAnalyticsProvider,
      Provider<PagesService> pagesServiceProvider, Provider<TaxonomyProvider> taxonomyProvider,
      Provider<BrowseAnalytics> browseAnalyticsProvider, Provider<AdsTracker> adsTrackerProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.favoritesProvider = favoritesProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.itemPageAccessAnalyticsProvider = itemPageAccessAnalyticsProvider;
    this.pagesServiceProvider = pagesServiceProvider;
    this.taxonomyProvider = taxonomyProvider;
    this.browseAnalyticsProvider = browseAnalyticsProvider;
    this.adsTrackerProvider = adsTrackerProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that hold only the
   * Providers.
   */
  public static MembersInjector<CCMPNativeFragment> create(
      Provider<CartManager> cartManagerProvider, Provider<FavoritesProvider> favoritesProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ItemPageAccessAnalytics> itemPageAccessAnalyticsProvider,
      Provider<PagesService> pagesServiceProvider, Provider<TaxonomyProvider> taxonomyProvider,
      Provider<BrowseAnalytics> browseAnalyticsProvider, Provider<AdsTracker> adsTrackerProvider) {
    return new CCMPNativeFragment_MembersInjector(cartManagerProvider, favoritesProvider, accountManagerProvider, featuresManagerProvider, itemPageAccessAnalyticsProvider, pagesServiceProvider, taxonomyProvider, browseAnalyticsProvider, adsTrackerProvider);
  }

  @Override
  public void injectMembers(CCMPNativeFragment instance) {
    // Fails fast on a null fragment before any Provider is called, so no field is set partway.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls each Provider once, in field order. A failing get() leaves the fields after it unset.
    instance.cartManager = cartManagerProvider.get();
    instance.favoritesProvider = favoritesProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.featuresManager = featuresManagerProvider.get();
    instance.itemPageAccessAnalytics = itemPageAccessAnalyticsProvider.get();
    instance.pagesService = pagesServiceProvider.get();
    instance.taxonomyProvider = taxonomyProvider.get();
    instance.browseAnalytics = browseAnalyticsProvider.get();
    instance.adsTracker = adsTrackerProvider.get();
  }

  /**
   * Sets only cartManager. The other static methods follow the same pattern for their own field,
   * so one dependency can be injected without touching the rest.
   */
  public static void injectCartManager(CCMPNativeFragment instance,
      Provider<CartManager> cartManagerProvider) {
    instance.cartManager = cartManagerProvider.get();
  }

  public static void injectFavoritesProvider(CCMPNativeFragment instance,
      Provider<FavoritesProvider> favoritesProvider) {
    instance.favoritesProvider = favoritesProvider.get();
  }

  public static void injectAccountManager(CCMPNativeFragment instance,
      Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectFeaturesManager(CCMPNativeFragment instance,
      Provider<FeaturesManager> featuresManagerProvider) {
    instance.featuresManager = featuresManagerProvider.get();
  }

  public static void injectItemPageAccessAnalytics(CCMPNativeFragment instance,
      Provider<ItemPageAccessAnalytics> itemPageAccessAnalyticsProvider) {
    instance.itemPageAccessAnalytics = itemPageAccessAnalyticsProvider.get();
  }

  public static void injectPagesService(CCMPNativeFragment instance,
      Provider<PagesService> pagesServiceProvider) {
    instance.pagesService = pagesServiceProvider.get();
  }

  public static void injectTaxonomyProvider(CCMPNativeFragment instance,
      Provider<TaxonomyProvider> taxonomyProvider) {
    instance.taxonomyProvider = taxonomyProvider.get();
  }

  public static void injectBrowseAnalytics(CCMPNativeFragment instance,
      Provider<BrowseAnalytics> browseAnalyticsProvider) {
    instance.browseAnalytics = browseAnalyticsProvider.get();
  }

  public static void injectAdsTracker(CCMPNativeFragment instance,
      Provider<AdsTracker> adsTrackerProvider) {
    instance.adsTracker = adsTrackerProvider.get();
  }
}
