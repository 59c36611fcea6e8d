/*
 * Adapts the authentication-service binding to a Factory by storing the module and one Provider
 * for each of the three arguments. get() asks each provider for its value in parameter order
 * (environment, client, converter), calls provideAuthenticationService, and rejects a null result
 * with a NullPointerException. The static proxy takes values that are already resolved and skips
 * that check.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.account.AuthenticationService;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final GroceryServicesModule module;

  private final Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JacksonConverter> jacksonConverterProvider;

  public GroceryServicesModule_ProvideAuthenticationServiceFactory(GroceryServicesModule module,
      Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.multiVersionEnvironmentProvider = multiVersionEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  @Override
  public AuthenticationService get() {
    // The providers are queried on every get(), so whether the arguments are fresh or shared
    // depends on each Provider's own scoping. Any exception from a provider or from the module
    // call reaches the caller unchanged.
    return Preconditions.checkNotNull(module.provideAuthenticationService(multiVersionEnvironmentProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationService> create(GroceryServicesModule module,
      Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    // Stores the providers without calling them, so no dependency is resolved here.
    return new GroceryServicesModule_ProvideAuthenticationServiceFactory(module, multiVersionEnvironmentProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /**
   * Proxies {@link GroceryServicesModule#provideAuthenticationService(MultiVersionEnvironment, OkHttpClient, JacksonConverter)}.
   */
  public static AuthenticationService proxyProvideAuthenticationService(
      GroceryServicesModule instance, MultiVersionEnvironment multiVersionEnvironment,
      OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
    // Unlike get(), this returns whatever the module returns, null included.
    return instance.provideAuthenticationService(multiVersionEnvironment, okHttpClient, jacksonConverter);
  }
}
