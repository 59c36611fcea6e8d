/*
 * Supplies the DeviceMessagingService by resolving the messaging environment, an OkHttpClient and
 * an ObjectMapper and passing them to GcmModule.provideDeviceMessagingService. get() repeats the
 * whole resolution, so each call builds a new REST client through the module. Nothing is stored
 * here beyond the module and the three providers.
 */
package com.miroro.grocery.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miroro.grocery.service.devicemessaging.DeviceMessagingService;
import com.miroro.grocery.service.environment.DeviceMessagingEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GcmModule_ProvideDeviceMessagingServiceFactory
    implements Factory<DeviceMessagingService> {
  private final GcmModule module;

  private final Provider<DeviceMessagingEnvironment> deviceMessagingEnvironmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public GcmModule_ProvideDeviceMessagingServiceFactory(
      GcmModule module,
      Provider<DeviceMessagingEnvironment> deviceMessagingEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.deviceMessagingEnvironmentProvider = deviceMessagingEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public DeviceMessagingService get() {
    // Arguments resolve in order: environment, HTTP client, then mapper. A null service from the
    // module throws NullPointerException with the message given.
    return Preconditions.checkNotNull(
        module.provideDeviceMessagingService(
            deviceMessagingEnvironmentProvider.get(),
            okHttpClientProvider.get(),
            objectMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same four arguments; nothing is resolved until
   * get() runs.
   */
  public static Factory<DeviceMessagingService> create(
      GcmModule module,
      Provider<DeviceMessagingEnvironment> deviceMessagingEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new GcmModule_ProvideDeviceMessagingServiceFactory(
        module, deviceMessagingEnvironmentProvider, okHttpClientProvider, objectMapperProvider);
  }
}
