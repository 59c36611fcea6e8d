/*
 * Binds FavoritesProvider for the app scope to an implementation made by
 * FavoritesProviderImpl.create from the favorites service, favorites analytics, features manager,
 * ads tracker and Context.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.FavoritesAnalytics;
import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.favorites.FavoritesService;
import com.miroro.grocery.service.favorites.impl.FavoritesProviderImpl;

import dagger.Provides;

/**
 * Dagger module to provide FavoritesProvider to the application.
 */
@dagger.Module
public class FavoritesModule {

    @AppScope
    @Provides
    public FavoritesProvider provideFavoritesProvider(
            FavoritesService service,
            FavoritesAnalytics favoritesAnalytics,
            FeaturesManager featuresManager,
            AdsTracker adsTracker,
            Context context) {

        // The implementation comes from its static create rather than a constructor. The result is
        // passed through Dagger.track before it is injected.
        return Dagger
                .track(FavoritesProviderImpl
                        .create(service, favoritesAnalytics, featuresManager, adsTracker, context));
    }
}
