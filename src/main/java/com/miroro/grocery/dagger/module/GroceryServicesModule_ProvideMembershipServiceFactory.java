/*
 * Supplies a MembershipService to Dagger by resolving a MultiVersionEnvironment, an OkHttpClient
 * and a JacksonConverter and passing them to GroceryServicesModule.provideMembershipService. The
 * providers are fixed at construction and no result is kept, so each get call builds through the
 * module again.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;
import com.miroro.grocery.service.membership.MembershipService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvideMembershipServiceFactory implements Factory<MembershipService> {
  private final GroceryServicesModule module;
  private final Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<JacksonConverter> jacksonConverterProvider;
  public GroceryServicesModule_ProvideMembershipServiceFactory(GroceryServicesModule module,
      Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.multiVersionEnvironmentProvider = multiVersionEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  /**
   * Resolves the three providers left to right on every call. A null service from the module
   * becomes a NullPointerException with the message below.
   */
  @Override
  public MembershipService get() {
    return Preconditions.checkNotNull(
        module.provideMembershipService(multiVersionEnvironmentProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor and takes its arguments in the same order. A null provider is stored as
   * it is and only fails when get calls it.
   */
  public static Factory<MembershipService> create(GroceryServicesModule module, Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverter> jacksonConverterProvider) {
    return new GroceryServicesModule_ProvideMembershipServiceFactory(module, multiVersionEnvironmentProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /**
   * Direct call to the module with values already resolved; unlike get, it does not reject a null
   * result.
   */
  public static MembershipService proxyProvideMembershipService(GroceryServicesModule instance, MultiVersionEnvironment multiVersionEnvironment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
    return instance.provideMembershipService(multiVersionEnvironment, okHttpClient, jacksonConverter);
  }
}
