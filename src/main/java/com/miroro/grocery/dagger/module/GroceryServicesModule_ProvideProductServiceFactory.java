/*
 * Supplies a ProductService to Dagger by passing a ServiceConfig, an OkHttpClient and a
 * JacksonConverter to GroceryServicesModule.provideProductService. It takes the same inputs as the
 * pages factory. Like that factory, it reads the config through a provider, such as
 * GroceryServicesModule_ProvideServiceConfigFactory, rather than holding a config value.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.product.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvideProductServiceFactory implements Factory<ProductService> {
  private final GroceryServicesModule module;
  private final Provider<ServiceConfig> serviceConfigProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<JacksonConverter> jacksonConverterProvider;
  public GroceryServicesModule_ProvideProductServiceFactory(GroceryServicesModule module,
      Provider<ServiceConfig> serviceConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.serviceConfigProvider = serviceConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  /**
   * Resolves the three providers left to right and calls the module each time, keeping no instance
   * between calls. A null ProductService becomes a NullPointerException with the message below.
   */
  @Override
  public ProductService get() {
    return Preconditions.checkNotNull(
        module.provideProductService(serviceConfigProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory from the module and three providers; nothing is resolved until get runs.
   */
  public static Factory<ProductService> create(GroceryServicesModule module, Provider<ServiceConfig> serviceConfigProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverter> jacksonConverterProvider) {
    return new GroceryServicesModule_ProvideProductServiceFactory(module, serviceConfigProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /**
   * Direct module call that returns whatever the module gives, null included.
   */
  public static ProductService proxyProvideProductService(GroceryServicesModule instance, ServiceConfig serviceConfig, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
    return instance.provideProductService(serviceConfig, okHttpClient, jacksonConverter);
  }
}
