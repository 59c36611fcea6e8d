/*
 * Binds the push-notification objects for the app scope: a GcmClient built from the Context, a
 * GroceryPushManager, and a DeviceMessagingService REST client. The push manager receives the
 * account manager and the messaging service as Lazy handles, so neither is built when the push
 * manager is. The messaging service is created from the environment's service config, the injected
 * OkHttpClient and the Jackson ObjectMapper.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jakewharton.retrofit.Ok3Client;
import com.miroro.grocery.GroceryPushManager;
import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.devicemessaging.DeviceMessagingService;
import com.miroro.grocery.service.environment.DeviceMessagingEnvironment;
import com.miroro.grocery.service.gcm.GcmClient;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.Lazy;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.converter.JacksonConverter;

/**
 * GCM modules - all the things needed to register and handle push notifications.
 */
@dagger.Module
public class GcmModule {
  @AppScope
  @Provides
  public GcmClient provideGcmClient(Context applicationContext) {
    return Dagger.track(new GcmClient(applicationContext));
  }

  @AppScope
  @Provides
  public GroceryPushManager provideGroceryPushManager(
      Context applicationContext,
      Lazy<AccountManager> accountManagerLazy,
      Lazy<DeviceMessagingService> deviceMessagingServiceLazy,
      AppSettings appSettings) {

    return Dagger
        .track(GroceryPushManager
            .create(applicationContext, accountManagerLazy, deviceMessagingServiceLazy,
                appSettings));
  }

  @AppScope
  @Provides
  public DeviceMessagingService provideDeviceMessagingService(DeviceMessagingEnvironment deviceMessagingEnvironment, OkHttpClient okHttpClient, ObjectMapper objectMapper) {
    // The endpoint is the host and the base path joined by one slash; for example, host "h" and
    // base path "b" give "h/b". Ok3Client lets this RestAdapter send requests through the injected
    // OkHttp client. JacksonConverter turns bodies to and from JSON with the given ObjectMapper,
    // and BASIC logging records each request line and response status.
    return new RestAdapter.Builder()
            .setEndpoint(deviceMessagingEnvironment.getServiceConfig().getHost() + "/" + deviceMessagingEnvironment.getServiceConfig().getBasePath())
            .setClient(new Ok3Client(okHttpClient))
            .setConverter(new JacksonConverter(objectMapper))
            .setLogLevel(RestAdapter.LogLevel.BASIC)
            .build()
            .create(DeviceMessagingService.class);
  }
}
