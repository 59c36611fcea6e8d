package com.miroro.grocery.screen.start;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Warning: this code is generated. Do not edit by hand.
 */
public final class ENFavoritesFragment_MembersInjector
    implements MembersInjector<ENFavoritesFragment> {
  private final Provider<FavoritesProvider> mFavoritesProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  public ENFavoritesFragment_MembersInjector(
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    this.mFavoritesProvider = mFavoritesProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
  }

  public static MembersInjector<ENFavoritesFragment> create(
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    return new ENFavoritesFragment_MembersInjector(
        mFavoritesProvider, mFeaturesManagerProvider);
  }

  @Override
  public void injectMembers(ENFavoritesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFavoritesProvider = mFavoritesProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMFavoritesProvider(
      ENFavoritesFragment instance, Provider<FavoritesProvider> mFavoritesProvider) {
    instance.mFavoritesProvider = mFavoritesProvider.get();
  }

  public static void injectMFeaturesManager(
      ENFavoritesFragment instance, Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }
}
