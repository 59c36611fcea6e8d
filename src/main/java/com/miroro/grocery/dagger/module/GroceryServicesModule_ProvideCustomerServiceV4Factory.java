/*
 * Supplies CustomerServiceV4 objects by handing a MultiVersionEnvironment, an OkHttpClient and a
 * JacksonConverter to GroceryServicesModule.provideCustomerServiceV4. Nothing is resolved at
 * construction. get() pulls each dependency from its provider, calls the module and rejects a null
 * result with a NullPointerException. The static proxy calls the module directly without providers
 * or a null check.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.customer.CustomerServiceV4;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * @see GroceryServicesModule#provideCustomerServiceV4
 */
public final class GroceryServicesModule_ProvideCustomerServiceV4Factory implements Factory<CustomerServiceV4> {
  private final GroceryServicesModule module;

  /**
   * Source of the environment value, read on every get() rather than once at construction.
   */
  private final Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JacksonConverter> jacksonConverterProvider;

  public GroceryServicesModule_ProvideCustomerServiceV4Factory(
      GroceryServicesModule module,
      Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.multiVersionEnvironmentProvider = multiVersionEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  /**
   * Arguments are evaluated left to right: environment, client, converter. The module is invoked
   * anew each time, so repeated calls share a service only if the module or providers arrange it.
   */
  @Override
  public CustomerServiceV4 get() {
    return Preconditions.checkNotNull(
        module.provideCustomerServiceV4(
            multiVersionEnvironmentProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor. The providers stay unresolved until get() is called.
   */
  public static Factory<CustomerServiceV4> create(
      GroceryServicesModule module,
      Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    return new GroceryServicesModule_ProvideCustomerServiceV4Factory(
        module, multiVersionEnvironmentProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /** Proxies {@link GroceryServicesModule#provideCustomerServiceV4}. */
  public static CustomerServiceV4 proxyProvideCustomerServiceV4(
      GroceryServicesModule instance, MultiVersionEnvironment multiVersionEnvironment, OkHttpClient okHttpClient, JacksonConverter jsonConverter) {
    // Returns exactly what the module gives, including null, since no check is applied.
    return instance.provideCustomerServiceV4(multiVersionEnvironment, okHttpClient, jsonConverter);
  }
}
