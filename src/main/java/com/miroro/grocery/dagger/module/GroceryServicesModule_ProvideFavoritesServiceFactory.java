/*
 * Supplies FavoritesService objects by passing a ServiceConfig, an OkHttpClient and a
 * JacksonConverter to GroceryServicesModule.provideFavoritesService. It follows the same pattern
 * as the customer service factory: providers are stored at construction and read only in get().
 * get() rejects a null module result, while the static proxy returns the module's result
 * unchecked.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.favorites.FavoritesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * @see GroceryServicesModule#provideFavoritesService
 */
public final class GroceryServicesModule_ProvideFavoritesServiceFactory implements Factory<FavoritesService> {
  private final GroceryServicesModule module;

  /**
   * Read on every get(), so a provider that yields a different ServiceConfig per call yields
   * differently configured services.
   */
  private final Provider<ServiceConfig> serviceConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JacksonConverter> jacksonConverterProvider;

  public GroceryServicesModule_ProvideFavoritesServiceFactory(
      GroceryServicesModule module,
      Provider<ServiceConfig> serviceConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.serviceConfigProvider = serviceConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  /**
   * Dependencies are resolved in argument order (config, client, converter), then the module is
   * called again. A null result raises NullPointerException with the message shown.
   */
  @Override
  public FavoritesService get() {
    return Preconditions.checkNotNull(
        module.provideFavoritesService(
            serviceConfigProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory around the given module and providers without calling any of them.
   */
  public static Factory<FavoritesService> create(
      GroceryServicesModule module,
      Provider<ServiceConfig> serviceConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    return new GroceryServicesModule_ProvideFavoritesServiceFactory(
        module, serviceConfigProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /** Proxies {@link GroceryServicesModule#provideFavoritesService}. */
  public static FavoritesService proxyProvideFavoritesService(
      GroceryServicesModule instance, ServiceConfig serviceConfig, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
    // Direct call to the module with caller-supplied values. No provider lookup or null check
    // happens.
    return instance.provideFavoritesService(serviceConfig, okHttpClient, jacksonConverter);
  }
}
