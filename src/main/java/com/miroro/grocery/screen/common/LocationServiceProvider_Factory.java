/*
 * Dagger factory for LocationServiceProvider: create always returns one shared factory, and each
 * get call builds a new LocationServiceProvider with no dependencies.
 */
package com.miroro.grocery.screen.common;

import dagger.internal.Factory;

public final class LocationServiceProvider_Factory implements Factory<LocationServiceProvider> {
    private static final LocationServiceProvider_Factory INSTANCE = new LocationServiceProvider_Factory();

    @Override
    public LocationServiceProvider get() {
        return new LocationServiceProvider();
    }

    public static Factory<LocationServiceProvider> create() {
        return INSTANCE;
    }
}
