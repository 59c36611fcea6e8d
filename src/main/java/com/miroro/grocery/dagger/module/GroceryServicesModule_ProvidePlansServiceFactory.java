/*
 * Builds a PlansService for Dagger through GroceryServicesModule.providePlansService, passing a
 * MultiVersionEnvironment, an OkHttpClient and a JacksonConverter. The membership and session
 * factories in this package take the same three input types. Each factory still holds its own
 * providers and calls its own module method.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;
import com.miroro.grocery.service.membership.PlansService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvidePlansServiceFactory implements Factory<PlansService> {
  private final GroceryServicesModule module;
  private final Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<JacksonConverter> jacksonConverterProvider;
  public GroceryServicesModule_ProvidePlansServiceFactory(GroceryServicesModule module,
      Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.multiVersionEnvironmentProvider = multiVersionEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  /**
   * Each call resolves the environment, client and converter in that order and asks the module for
   * a new build. If the module returns null, Preconditions.checkNotNull throws a
   * NullPointerException with the message below.
   */
  @Override
  public PlansService get() {
    return Preconditions.checkNotNull(
        module.providePlansService(multiVersionEnvironmentProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper over the constructor that returns the Factory interface.
   */
  public static Factory<PlansService> create(GroceryServicesModule module, Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverter> jacksonConverterProvider) {
    return new GroceryServicesModule_ProvidePlansServiceFactory(module, multiVersionEnvironmentProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /**
   * Calls providePlansService directly with values the caller already holds, without the null
   * check that get adds.
   */
  public static PlansService proxyProvidePlansService(GroceryServicesModule instance, MultiVersionEnvironment multiVersionEnvironment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
    return instance.providePlansService(multiVersionEnvironment, okHttpClient, jacksonConverter);
  }
}
