/*
 * Supplies MustangConfigService objects by calling ConfigurationModule.provideMustangConfigService
 * with a MultiVersionEnvironment, an OkHttpClient and a JacksonConverter taken from providers at
 * each get call. The environment provider must yield a MultiVersionEnvironment, because the module
 * picks its VERSION_V4 config from it.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.config.MustangConfigService;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConfigurationModule_ProvideMustangConfigServiceFactory implements Factory<MustangConfigService> {
  private final ConfigurationModule module;
  private final Provider<MultiVersionEnvironment> serviceEnvironmentProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<JacksonConverter> converterProvider;

  public ConfigurationModule_ProvideMustangConfigServiceFactory(ConfigurationModule module, Provider<MultiVersionEnvironment> serviceEnvironmentProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverter> converterProvider) {
    this.module = module;
    this.serviceEnvironmentProvider = serviceEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public MustangConfigService get() {
    // Every get makes a fresh call into the module. A null service makes checkNotNull throw a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideMustangConfigService(serviceEnvironmentProvider.get(), okHttpClientProvider.get(), converterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps its arguments in a new factory and does no lookups.
   */
  public static Factory<MustangConfigService> create(ConfigurationModule module, Provider<MultiVersionEnvironment> serviceEnvironmentProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverter> converterProvider) {
    return new ConfigurationModule_ProvideMustangConfigServiceFactory(module, serviceEnvironmentProvider, okHttpClientProvider, converterProvider);
  }
}
