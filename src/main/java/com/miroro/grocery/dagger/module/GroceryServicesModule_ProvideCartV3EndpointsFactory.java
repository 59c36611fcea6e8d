/*
 * Supplies CartV3Endpoints objects by delegating to GroceryServicesModule.provideCartV3Endpoints.
 * The constructor or create() only stores the module and four providers, and nothing is resolved
 * until get() runs. get() then pulls one value from each provider, hands them to the module method
 * and rejects a null result. The static proxy method calls the module directly with values the
 * caller already holds.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.cxo.impl.v3.cart.CartV3Endpoints;
import com.miroro.grocery.service.environment.CxoV3Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * @see GroceryServicesModule#provideCartV3Endpoints
 */
public final class GroceryServicesModule_ProvideCartV3EndpointsFactory implements Factory<CartV3Endpoints> {
  /**
   * Builds every result. The constructor stores it without a null check, so a null module only
   * fails once get() or the proxy runs.
   */
  private final GroceryServicesModule module;

  private final Provider<CxoV3Environment> cxoV3EnvironmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JacksonConverter> jacksonConverterProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public GroceryServicesModule_ProvideCartV3EndpointsFactory(
      GroceryServicesModule module,
      Provider<CxoV3Environment> cxoV3EnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.module = module;
    this.cxoV3EnvironmentProvider = cxoV3EnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  /**
   * Each call queries all four providers again and calls the module method again, so this class
   * keeps no instance of its own. Whether the endpoints object is shared depends on the providers
   * and the module. Arguments are evaluated left to right: environment, HTTP client, converter,
   * features manager. A null return becomes a NullPointerException carrying the message below.
   */
  @Override
  public CartV3Endpoints get() {
    return Preconditions.checkNotNull(
        module.provideCartV3Endpoints(
            cxoV3EnvironmentProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get(), featuresManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. The returned factory resolves nothing until its get() is
   * called.
   */
  public static Factory<CartV3Endpoints> create(
      GroceryServicesModule module,
      Provider<CxoV3Environment> cxoV3EnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new GroceryServicesModule_ProvideCartV3EndpointsFactory(
        module, cxoV3EnvironmentProvider, okHttpClientProvider, jacksonConverterProvider, featuresManagerProvider);
  }

  /** Proxies {@link GroceryServicesModule#provideCartV3Endpoints}. */
  public static CartV3Endpoints proxyProvideCartV3Endpoints(
      GroceryServicesModule instance, CxoV3Environment cxoV3Environment, OkHttpClient okHttpClient, JacksonConverter jsonConverter, FeaturesManager featuresManager) {
    // Unlike get(), this applies no null check and touches no provider.
    return instance.provideCartV3Endpoints(cxoV3Environment, okHttpClient, jsonConverter, featuresManager);
  }
}
