/*
 * Supplies a PagesService to Dagger from a ServiceConfig, an OkHttpClient and a JacksonConverter
 * through GroceryServicesModule.providePagesService. The ServiceConfig provider can be
 * GroceryServicesModule_ProvideServiceConfigFactory, which derives the config from a
 * GroceryEnvironment. When they are chained that way, the environment is resolved first, inside
 * the config provider.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.ccmp.PagesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvidePagesServiceFactory implements Factory<PagesService> {
  private final GroceryServicesModule module;
  private final Provider<ServiceConfig> serviceConfigProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<JacksonConverter> jacksonConverterProvider;
  public GroceryServicesModule_ProvidePagesServiceFactory(GroceryServicesModule module,
      Provider<ServiceConfig> serviceConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.serviceConfigProvider = serviceConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  /**
   * Resolves the config, client and converter in that order on every call. A null PagesService
   * raises a NullPointerException with the message below.
   */
  @Override
  public PagesService get() {
    return Preconditions.checkNotNull(
        module.providePagesService(serviceConfigProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor without checking the providers, so a null one fails only when get uses
   * it.
   */
  public static Factory<PagesService> create(GroceryServicesModule module, Provider<ServiceConfig> serviceConfigProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverter> jacksonConverterProvider) {
    return new GroceryServicesModule_ProvidePagesServiceFactory(module, serviceConfigProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /**
   * Calls the module with resolved values and no null check.
   */
  public static PagesService proxyProvidePagesService(GroceryServicesModule instance, ServiceConfig serviceConfig, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
    return instance.providePagesService(serviceConfig, okHttpClient, jacksonConverter);
  }
}
