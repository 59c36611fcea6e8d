/*
 * Fills IneligibleItemsFragment's three @Inject fields from Dagger Providers. injectMembers pulls
 * one instance from each provider and assigns the field directly, which works because the fields
 * are package-private in this same package. The static inject methods each set a single field for
 * callers that inject one member at a time.
 */
package com.miroro.grocery.screen.cart;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IneligibleItemsFragment_MembersInjector
    implements MembersInjector<IneligibleItemsFragment> {
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<FavoritesProvider> mFavoritesProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  /**
   * Keeps the providers only; no instance is fetched until injection runs.
   */
  public IneligibleItemsFragment_MembersInjector(
      Provider<CartManager> mCartManagerProvider,
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
    this.mFavoritesProvider = mFavoritesProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
  }

  public static MembersInjector<IneligibleItemsFragment> create(
      Provider<CartManager> mCartManagerProvider,
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    return new IneligibleItemsFragment_MembersInjector(
        mCartManagerProvider, mFavoritesProvider, mFeaturesManagerProvider);
  }

  @Override
  public void injectMembers(IneligibleItemsFragment instance) {
    // Fails fast on a null fragment instead of injecting partially.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so the provider's scope decides whether fragments share the
    // same CartManager, FavoritesProvider and FeaturesManager.
    instance.mCartManager = mCartManagerProvider.get();
    instance.mFavoritesProvider = mFavoritesProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMCartManager(
      IneligibleItemsFragment instance, Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMFavoritesProvider(
      IneligibleItemsFragment instance, Provider<FavoritesProvider> mFavoritesProvider) {
    instance.mFavoritesProvider = mFavoritesProvider.get();
  }

  public static void injectMFeaturesManager(
      IneligibleItemsFragment instance, Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }
}
