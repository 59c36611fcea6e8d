/*
 * Supplies a FavoritesProvider by pulling five dependencies from their providers and handing them
 * to FavoritesModule.provideFavoritesProvider in the order the module declares them. The
 * constructor and create only store the module and the five providers. All resolution happens in
 * get(), which calls the module anew each time and caches nothing.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.FavoritesAnalytics;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.favorites.FavoritesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvideFavoritesProviderFactory
    implements Factory<FavoritesProvider> {
  private final FavoritesModule module;

  private final Provider<FavoritesService> serviceProvider;

  private final Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<AdsTracker> adsTrackerProvider;

  private final Provider<Context> contextProvider;

  public FavoritesModule_ProvideFavoritesProviderFactory(
      FavoritesModule module,
      Provider<FavoritesService> serviceProvider,
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<AdsTracker> adsTrackerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.favoritesAnalyticsProvider = favoritesAnalyticsProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.adsTrackerProvider = adsTrackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesProvider get() {
    // The providers are asked in argument order: service, analytics, features manager, ads
    // tracker, then Context. An exception from an earlier provider therefore stops the later ones
    // from being asked. A null result from the module throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideFavoritesProvider(
            serviceProvider.get(),
            favoritesAnalyticsProvider.get(),
            featuresManagerProvider.get(),
            adsTrackerProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same six arguments; it resolves nothing until
   * get() is called.
   */
  public static Factory<FavoritesProvider> create(
      FavoritesModule module,
      Provider<FavoritesService> serviceProvider,
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<AdsTracker> adsTrackerProvider,
      Provider<Context> contextProvider) {
    return new FavoritesModule_ProvideFavoritesProviderFactory(
        module,
        serviceProvider,
        favoritesAnalyticsProvider,
        featuresManagerProvider,
        adsTrackerProvider,
        contextProvider);
  }
}
