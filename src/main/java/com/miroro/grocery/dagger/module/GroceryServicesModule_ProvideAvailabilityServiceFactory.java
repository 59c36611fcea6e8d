/*
 * Adapts the V3-style availability-service binding to a Factory. It keeps the module plus
 * providers for the shared ServiceConfig, the OkHttpClient and the JacksonConverter. On get() it
 * resolves them in that order, passes them to provideAvailabilityService, and turns a null result
 * into a NullPointerException carrying the message shown. The static proxy makes the same module
 * call with caller-supplied values and no null check.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.availability.AvailabilityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvideAvailabilityServiceFactory implements Factory<AvailabilityService> {
  private final GroceryServicesModule module;

  private final Provider<ServiceConfig> serviceConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JacksonConverter> jacksonConverterProvider;

  public GroceryServicesModule_ProvideAvailabilityServiceFactory(GroceryServicesModule module,
      Provider<ServiceConfig> serviceConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.serviceConfigProvider = serviceConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  @Override
  public AvailabilityService get() {
    // Each get() queries all three providers again. The module method is scoped, though, so the
    // component's own caching decides whether this runs more than once.
    return Preconditions.checkNotNull(module.provideAvailabilityService(serviceConfigProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvailabilityService> create(GroceryServicesModule module,
      Provider<ServiceConfig> serviceConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    // Builds a fresh factory around the given module and providers without resolving anything.
    return new GroceryServicesModule_ProvideAvailabilityServiceFactory(module, serviceConfigProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /**
   * Proxies {@link GroceryServicesModule#provideAvailabilityService(ServiceConfig, OkHttpClient, JacksonConverter)}.
   */
  public static AvailabilityService proxyProvideAvailabilityService(GroceryServicesModule instance,
      ServiceConfig serviceConfig, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
    // Skips the null check that get() applies.
    return instance.provideAvailabilityService(serviceConfig, okHttpClient, jacksonConverter);
  }
}
