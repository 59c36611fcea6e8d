/*
 * Adapts the V4 availability-service binding to a Factory. It holds the module and providers for
 * the MultiVersionEnvironment, the OkHttpClient and the JacksonConverter. get() resolves them in
 * that order, and the module method then picks the VERSION_V4 config from the environment before
 * building the service. A null result from the module raises a NullPointerException, while the
 * static proxy forwards the same call with no such check.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.availability.AvailabilityServiceV4;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvideAvailabilityServiceV4Factory implements Factory<AvailabilityServiceV4> {
  private final GroceryServicesModule module;

  private final Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JacksonConverter> jacksonConverterProvider;

  public GroceryServicesModule_ProvideAvailabilityServiceV4Factory(GroceryServicesModule module,
      Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.multiVersionEnvironmentProvider = multiVersionEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  @Override
  public AvailabilityServiceV4 get() {
    // Argument order must match provideAvailabilityServiceV4's parameters: environment first, then
    // client, then converter.
    return Preconditions.checkNotNull(module.provideAvailabilityServiceV4(multiVersionEnvironmentProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvailabilityServiceV4> create(GroceryServicesModule module,
      Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    // Returns a new factory each call, and none of the providers are asked for values yet.
    return new GroceryServicesModule_ProvideAvailabilityServiceV4Factory(module, multiVersionEnvironmentProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /**
   * Proxies {@link GroceryServicesModule#provideAvailabilityServiceV4(MultiVersionEnvironment, OkHttpClient, JacksonConverter)}.
   */
  public static AvailabilityServiceV4 proxyProvideAvailabilityServiceV4(
      GroceryServicesModule instance, MultiVersionEnvironment multiVersionEnvironment,
      OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
    // Returns the module's result directly, null included.
    return instance.provideAvailabilityServiceV4(multiVersionEnvironment, okHttpClient, jacksonConverter);
  }
}
