/*
 * Supplies the SessionService from the session.v4 package to Dagger by passing a
 * MultiVersionEnvironment, an OkHttpClient and a JacksonConverter to
 * GroceryServicesModule.provideSessionService. The constructor only stores the module and
 * providers, and get resolves them and builds. The static methods offer a constructor wrapper and
 * a direct module call.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;
import com.miroro.grocery.service.session.v4.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvideSessionServiceFactory implements Factory<SessionService> {
  private final GroceryServicesModule module;
  private final Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<JacksonConverter> jacksonConverterProvider;
  public GroceryServicesModule_ProvideSessionServiceFactory(GroceryServicesModule module,
      Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.multiVersionEnvironmentProvider = multiVersionEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  /**
   * The environment, client and converter are resolved in that order on every call. A provider
   * that builds a new object each time therefore yields a fresh one for each session service. A
   * null result throws a NullPointerException with the message below.
   */
  @Override
  public SessionService get() {
    return Preconditions.checkNotNull(
        module.provideSessionService(multiVersionEnvironmentProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same argument order as the constructor and returns the Factory interface.
   */
  public static Factory<SessionService> create(GroceryServicesModule module, Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverter> jacksonConverterProvider) {
    return new GroceryServicesModule_ProvideSessionServiceFactory(module, multiVersionEnvironmentProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /**
   * Skips the providers and the null check, returning the module's result as it is.
   */
  public static SessionService proxyProvideSessionService(GroceryServicesModule instance, MultiVersionEnvironment multiVersionEnvironment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
    return instance.provideSessionService(multiVersionEnvironment, okHttpClient, jacksonConverter);
  }
}
