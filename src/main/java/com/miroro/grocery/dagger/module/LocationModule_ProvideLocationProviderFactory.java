/*
 * Dagger Factory for the LocationProvider binding: each get() fetches a Context and passes it to
 * LocationModule.provideLocationProvider.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.util.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationProviderFactory implements Factory<LocationProvider> {
  private final LocationModule module;
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideLocationProviderFactory(
      LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationProvider get() {
    // A new LocationProvider is built per call unless the binding is wrapped by a scoped provider;
    // a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLocationProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProvider> create(
      LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideLocationProviderFactory(module, contextProvider);
  }
}
