/*
 * Fills the dependency fields of a SimilarItemsFragment from eight providers. The constructor and
 * create only store the providers. injectMembers asks each provider for a value at call time and
 * assigns it directly into the fragment's fields, so every injection gets whatever instances the
 * providers hand out at that moment. A null fragment is rejected with NullPointerException before
 * any provider is used.
 */
package com.miroro.grocery.screen.browse;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.SimilarItemsAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.product.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimilarItemsFragment_MembersInjector implements MembersInjector<SimilarItemsFragment> {
  /**
   * Providers are kept unresolved here; get is called on each one only inside injectMembers.
   */
  private final Provider<ProductService> productServiceProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<FavoritesProvider> favoriteProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SimilarItemsAnalytics> similarItemsAnalyticsProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider;

  private final Provider<AdsTracker> adsTrackerProvider;

  public SimilarItemsFragment_MembersInjector(Provider<ProductService> productServiceProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<FavoritesProvider> favoriteProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SimilarItemsAnalytics> similarItemsAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider,
      Provider<AdsTracker> adsTrackerProvider) {
    this.productServiceProvider = productServiceProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.favoriteProvider = favoriteProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.similarItemsAnalyticsProvider = similarItemsAnalyticsProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.mItemPageAccessAnalyticsProvider = mItemPageAccessAnalyticsProvider;
    this.adsTrackerProvider = adsTrackerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order as the fields
   * they fill.
   */
  public static MembersInjector<SimilarItemsFragment> create(
      Provider<ProductService> productServiceProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<FavoritesProvider> favoriteProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SimilarItemsAnalytics> similarItemsAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider,
      Provider<AdsTracker> adsTrackerProvider) {
    return new SimilarItemsFragment_MembersInjector(productServiceProvider, cartManagerProvider, favoriteProvider, accountManagerProvider, similarItemsAnalyticsProvider, featuresManagerProvider, mItemPageAccessAnalyticsProvider, adsTrackerProvider);
  }

  @Override
  public void injectMembers(SimilarItemsFragment instance) {
    // The null check comes first, so a null fragment fails before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are direct field writes, so each target field on SimilarItemsFragment must be
    // accessible from this package. Values are fetched one at a time in this order, so an
    // exception from one provider leaves the later fields unassigned.
    instance.productService = productServiceProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.favoriteProvider = favoriteProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.similarItemsAnalytics = similarItemsAnalyticsProvider.get();
    instance.featuresManager = featuresManagerProvider.get();
    instance.mItemPageAccessAnalytics = mItemPageAccessAnalyticsProvider.get();
    instance.adsTracker = adsTrackerProvider.get();
  }
}
