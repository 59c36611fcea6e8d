/*
 * Supplies CheckoutV3Endpoints objects by delegating to
 * GroceryServicesModule.provideCheckoutV3Endpoints with an environment, an OkHttpClient, a
 * JacksonConverter and a FeaturesManager. Construction only captures the module and four
 * providers. get() resolves them on demand and fails fast on a null result. The static proxy gives
 * direct access to the same module method for callers that already hold the four values.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutV3Endpoints;
import com.miroro.grocery.service.environment.CxoV3Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * @see GroceryServicesModule#provideCheckoutV3Endpoints
 */
public final class GroceryServicesModule_ProvideCheckoutV3EndpointsFactory implements Factory<CheckoutV3Endpoints> {
  /**
   * Holds the module method that does the real construction. It is set once, since the field is
   * final, and never null-checked here.
   */
  private final GroceryServicesModule module;

  private final Provider<CxoV3Environment> cxoV3EnvironmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JacksonConverter> jacksonConverterProvider;

  /**
   * FeaturesManager is the fourth argument of the module method, matching the cart v3 factory. The
   * v4 factories take no such provider.
   */
  private final Provider<FeaturesManager> featuresManagerProvider;

  public GroceryServicesModule_ProvideCheckoutV3EndpointsFactory(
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
   * A fresh round of provider lookups and a new module call happens on every invocation. Order:
   * environment, client, converter, features manager. If the module returns null, the call throws
   * NullPointerException with the message given, instead of passing null to the dependent.
   */
  @Override
  public CheckoutV3Endpoints get() {
    return Preconditions.checkNotNull(
        module.provideCheckoutV3Endpoints(
            cxoV3EnvironmentProvider.get(),
            okHttpClientProvider.get(),
            jacksonConverterProvider.get(),
            featuresManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor. No provider is touched until get().
   */
  public static Factory<CheckoutV3Endpoints> create(
      GroceryServicesModule module,
      Provider<CxoV3Environment> cxoV3EnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new GroceryServicesModule_ProvideCheckoutV3EndpointsFactory(
        module, cxoV3EnvironmentProvider, okHttpClientProvider, jacksonConverterProvider, featuresManagerProvider);
  }

  /** Proxies {@link GroceryServicesModule#provideCheckoutV3Endpoints}. */
  public static CheckoutV3Endpoints proxyProvideCheckoutV3Endpoints(
      GroceryServicesModule instance, CxoV3Environment cxoV3Environment, OkHttpClient okHttpClient, JacksonConverter jsonConverter, FeaturesManager featuresManager) {
    // Passes the caller's values straight through without the null check that get() adds.
    return instance
        .provideCheckoutV3Endpoints(cxoV3Environment, okHttpClient, jsonConverter, featuresManager);
  }
}
