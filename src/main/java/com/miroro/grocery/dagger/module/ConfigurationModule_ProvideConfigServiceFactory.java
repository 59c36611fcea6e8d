/*
 * Supplies the ConfigService binding by handing a QuimbyServiceEnvironment, an OkHttpClient and a
 * JacksonConverter to ConfigurationModule.provideConfigService, each fetched from its provider at
 * call time. The factory keeps only the module and these three providers and caches nothing.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.config.ConfigService;
import com.miroro.grocery.service.environment.QuimbyServiceEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConfigurationModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final ConfigurationModule module;
  private final Provider<QuimbyServiceEnvironment> serviceEnvironmentProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<JacksonConverter> converterProvider;

  public ConfigurationModule_ProvideConfigServiceFactory(ConfigurationModule module, Provider<QuimbyServiceEnvironment> serviceEnvironmentProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverter> converterProvider) {
    this.module = module;
    this.serviceEnvironmentProvider = serviceEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ConfigService get() {
    // The providers are read left to right before the module call. If the module returns null,
    // checkNotNull throws a NullPointerException with the given message instead of passing null on
    // to the injection site.
    return Preconditions.checkNotNull(module.provideConfigService(serviceEnvironmentProvider.get(), okHttpClientProvider.get(), converterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigService> create(ConfigurationModule module, Provider<QuimbyServiceEnvironment> serviceEnvironmentProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverter> converterProvider) {
    return new ConfigurationModule_ProvideConfigServiceFactory(module, serviceEnvironmentProvider, okHttpClientProvider, converterProvider);
  }
}
