/*
 * Supplies CartV4Endpoints objects by passing an environment, an OkHttpClient and a
 * JacksonConverter to GroceryServicesModule.provideCartV4Endpoints. Dependencies are held as
 * providers and read only inside get(), which also turns a null module result into a
 * NullPointerException. The static proxy reaches the same module method without providers or that
 * check.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.cxo.impl.v4.slots.CartV4Endpoints;
import com.miroro.grocery.service.environment.CxoV3Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * @see GroceryServicesModule#provideCartV4Endpoints
 */
public final class GroceryServicesModule_ProvideCartV4EndpointsFactory implements Factory<CartV4Endpoints> {
  private final GroceryServicesModule module;

  /**
   * The environment passed here is typed CxoV3Environment, the same type the cart v3 factory uses.
   */
  private final Provider<CxoV3Environment> cxoV3EnvironmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JacksonConverter> jacksonConverterProvider;

  public GroceryServicesModule_ProvideCartV4EndpointsFactory(
      GroceryServicesModule module,
      Provider<CxoV3Environment> cxoV3EnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.cxoV3EnvironmentProvider = cxoV3EnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  /**
   * Every call re-reads the three providers in argument order and calls the module again, so
   * results are cached only if the providers or the module cache them.
   */
  @Override
  public CartV4Endpoints get() {
    return Preconditions.checkNotNull(
        module.provideCartV4Endpoints(
            cxoV3EnvironmentProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments, which may be providers whose targets are not yet built.
   */
  public static Factory<CartV4Endpoints> create(
      GroceryServicesModule module,
      Provider<CxoV3Environment> cxoV3EnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    return new GroceryServicesModule_ProvideCartV4EndpointsFactory(
        module, cxoV3EnvironmentProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /** Proxies {@link GroceryServicesModule#provideCartV4Endpoints}. */
  public static CartV4Endpoints proxyProvideCartV4Endpoints(
      GroceryServicesModule instance, CxoV3Environment cxoV3Environment, OkHttpClient okHttpClient, JacksonConverter jsonConverter) {
    // Returns the module's result unchecked, so null is possible here but not from get().
    return instance.provideCartV4Endpoints(cxoV3Environment, okHttpClient, jsonConverter);
  }
}
