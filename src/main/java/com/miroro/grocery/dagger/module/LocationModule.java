/*
 * Dagger module that supplies one app-scoped LocationProvider built from the injected Context.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.util.LocationProvider;

import dagger.Provides;

@dagger.Module
public class LocationModule {

    @AppScope
    @Provides
    public LocationProvider provideLocationProvider(Context context) {
        return Dagger.track(new LocationProvider(context));
    }
}
