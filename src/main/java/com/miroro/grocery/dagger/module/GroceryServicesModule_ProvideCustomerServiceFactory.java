/*
 * Supplies CustomerService objects by passing a ServiceConfig, an OkHttpClient and a
 * JacksonConverter to GroceryServicesModule.provideCustomerService. Providers are captured when
 * the factory is built and dereferenced only in get(), which also refuses a null module result.
 * The static proxy exposes the same module call for callers holding the three values already.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.customer.CustomerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * @see GroceryServicesModule#provideCustomerService
 */
public final class GroceryServicesModule_ProvideCustomerServiceFactory implements Factory<CustomerService> {
  private final GroceryServicesModule module;

  /**
   * This factory reads its settings from ServiceConfig, where the v4 customer factory uses
   * MultiVersionEnvironment.
   */
  private final Provider<ServiceConfig> serviceConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JacksonConverter> jacksonConverterProvider;

  public GroceryServicesModule_ProvideCustomerServiceFactory(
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
   * Evaluates config, client and converter in that order, then builds a new service through the
   * module on each call. Null from the module throws NullPointerException with the message below.
   */
  @Override
  public CustomerService get() {
    return Preconditions.checkNotNull(
        module.provideCustomerService(
            serviceConfigProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and providers and returns immediately. No service is built until get().
   */
  public static Factory<CustomerService> create(
      GroceryServicesModule module,
      Provider<ServiceConfig> serviceConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    return new GroceryServicesModule_ProvideCustomerServiceFactory(
        module, serviceConfigProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /** Proxies {@link GroceryServicesModule#provideCustomerService}. */
  public static CustomerService proxyProvideCustomerService(
      GroceryServicesModule instance, ServiceConfig serviceConfig, OkHttpClient okHttpClient, JacksonConverter jsonConverter) {
    // Direct module call, so a null result passes through unchecked.
    return instance.provideCustomerService(serviceConfig, okHttpClient, jsonConverter);
  }
}
