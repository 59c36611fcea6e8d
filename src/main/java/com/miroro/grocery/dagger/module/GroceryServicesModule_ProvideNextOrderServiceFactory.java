/*
 * Supplies a NextOrderService to Dagger from a GroceryEnvironment, an OkHttpClient and a
 * JacksonConverter, which it hands to GroceryServicesModule.provideNextOrderService. Construction
 * only stores the module and three providers. All the work happens in get, which repeats it on
 * each call.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.environment.GroceryEnvironment;
import com.miroro.grocery.service.order.NextOrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvideNextOrderServiceFactory implements Factory<NextOrderService> {
  private final GroceryServicesModule module;
  /**
   * Takes a GroceryEnvironment rather than the MultiVersionEnvironment used by the membership,
   * plans and session factories in this package.
   */
  private final Provider<GroceryEnvironment> groceryEnvironmentProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<JacksonConverter> jacksonConverterProvider;
  public GroceryServicesModule_ProvideNextOrderServiceFactory(GroceryServicesModule module,
      Provider<GroceryEnvironment> groceryEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.groceryEnvironmentProvider = groceryEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  /**
   * Pulls the environment, client and converter in that order, then calls the module.
   * Preconditions.checkNotNull throws a NullPointerException with the message below if the module
   * returns null.
   */
  @Override
  public NextOrderService get() {
    return Preconditions.checkNotNull(
        module.provideNextOrderService(groceryEnvironmentProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper over the constructor, exposed as Factory so the caller sees only the interface.
   */
  public static Factory<NextOrderService> create(GroceryServicesModule module, Provider<GroceryEnvironment> groceryEnvironmentProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverter> jacksonConverterProvider) {
    return new GroceryServicesModule_ProvideNextOrderServiceFactory(module, groceryEnvironmentProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /**
   * Bypasses the providers and the null check: the caller supplies resolved values and receives
   * whatever the module returns.
   */
  public static NextOrderService proxyProvideNextOrderService(GroceryServicesModule instance, GroceryEnvironment groceryEnvironment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
    return instance.provideNextOrderService(groceryEnvironment, okHttpClient, jacksonConverter);
  }
}
