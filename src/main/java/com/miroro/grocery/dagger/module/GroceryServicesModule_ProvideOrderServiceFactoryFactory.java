/*
 * Produces the OrderServiceFactory that GroceryServicesModule.provideOrderServiceFactory builds
 * from a MultiVersionEnvironment, a FeaturesManager, an OkHttpClient and a JacksonConverter. Its
 * output type is what GroceryServicesModule_ProvideOrderServiceFactory asks its provider for, so
 * the two can be chained. The four providers are fixed at construction, and get redoes the whole
 * build each time it is called.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;
import com.miroro.grocery.service.order.impl.OrderServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvideOrderServiceFactoryFactory implements Factory<OrderServiceFactory> {
  private final GroceryServicesModule module;
  /**
   * Holds the MultiVersionEnvironment provider. The constructor, get and create all use this name
   * as it stands, so a rename must touch each of them.
   */
  private final Provider<MultiVersionEnvironment> multiVersionEnvironmentgProvider;
  private final Provider<FeaturesManager> featuresManagerProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<JacksonConverter> jacksonConverterProvider;
  public GroceryServicesModule_ProvideOrderServiceFactoryFactory(GroceryServicesModule module,
      Provider<MultiVersionEnvironment> multiVersionEnvironmentgProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.multiVersionEnvironmentgProvider = multiVersionEnvironmentgProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  /**
   * Calls the four providers in declaration order (environment, features manager, client,
   * converter) and then the module. A null result is turned into a NullPointerException with the
   * message below.
   */
  @Override
  public OrderServiceFactory get() {
    return Preconditions.checkNotNull(
        module.provideOrderServiceFactory(multiVersionEnvironmentgProvider.get(), featuresManagerProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderServiceFactory> create(GroceryServicesModule module, Provider<MultiVersionEnvironment> multiVersionEnvironmentgProvider, Provider<FeaturesManager> featuresManagerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<JacksonConverter> jacksonConverterProvider) {
    return new GroceryServicesModule_ProvideOrderServiceFactoryFactory(module, multiVersionEnvironmentgProvider, featuresManagerProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /**
   * Calls the module directly with no null check, so a null from the module is returned as it is.
   */
  public static OrderServiceFactory proxyProvideOrderServiceFactory(GroceryServicesModule instance, MultiVersionEnvironment multiVersionEnvironment, FeaturesManager featuresManager, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
    return instance.provideOrderServiceFactory(multiVersionEnvironment, featuresManager, okHttpClient, jacksonConverter);
  }
}
