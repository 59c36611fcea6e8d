package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.referafriend.ReferAFriendService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ReferAFriendService. It needs only the converter, with no HTTP client or
 * environment.
 */
public final class GroceryServicesModule_ProvideReferAFriendServiceFactory implements Factory<ReferAFriendService> {
  private final GroceryServicesModule module;
  private final Provider<JacksonConverter> jacksonConverterProvider;
  public GroceryServicesModule_ProvideReferAFriendServiceFactory(GroceryServicesModule module,
      Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  /**
   * Resolves the converter on each call. A null service throws NullPointerException.
   */
  @Override
  public ReferAFriendService get() {
    return Preconditions.checkNotNull(
        module.provideReferAFriendService(jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferAFriendService> create(GroceryServicesModule module, Provider<JacksonConverter> jacksonConverterProvider) {
    return new GroceryServicesModule_ProvideReferAFriendServiceFactory(module, jacksonConverterProvider);
  }

  /**
   * Skips the null check.
   */
  public static ReferAFriendService proxyProvideReferAFriendService(GroceryServicesModule instance, JacksonConverter jacksonConverter) {
    return instance.provideReferAFriendService(jacksonConverter);
  }
}
