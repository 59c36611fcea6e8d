/*
 * Supplies CheckoutV4Endpoints objects by handing an environment, an OkHttpClient and a
 * JacksonConverter to GroceryServicesModule.provideCheckoutV4Endpoints. The three providers are
 * stored at construction and read only inside get(), and get() turns a null module result into a
 * NullPointerException. The static proxy calls the same module method with values supplied
 * directly.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.cxo.impl.v4.checkout.CheckoutV4Endpoints;
import com.miroro.grocery.service.environment.CxoV3Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * @see GroceryServicesModule#provideCheckoutV4Endpoints
 */
public final class GroceryServicesModule_ProvideCheckoutV4EndpointsFactory implements Factory<CheckoutV4Endpoints> {
  private final GroceryServicesModule module;

  /**
   * Typed CxoV3Environment even though this factory produces the v4 endpoints.
   */
  private final Provider<CxoV3Environment> cxoV3EnvironmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JacksonConverter> jacksonConverterProvider;

  public GroceryServicesModule_ProvideCheckoutV4EndpointsFactory(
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
   * Providers are queried in argument order on every call, and the module is invoked each time.
   * Any reuse of an endpoints object comes from the providers or the module, not from this class.
   */
  @Override
  public CheckoutV4Endpoints get() {
    return Preconditions.checkNotNull(
        module.provideCheckoutV4Endpoints(
            cxoV3EnvironmentProvider.get(), okHttpClientProvider.get(), jacksonConverterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps its arguments. Calling it does not build any endpoints.
   */
  public static Factory<CheckoutV4Endpoints> create(
      GroceryServicesModule module,
      Provider<CxoV3Environment> cxoV3EnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverter> jacksonConverterProvider) {
    return new GroceryServicesModule_ProvideCheckoutV4EndpointsFactory(
        module, cxoV3EnvironmentProvider, okHttpClientProvider, jacksonConverterProvider);
  }

  /** Proxies {@link GroceryServicesModule#provideCheckoutV4Endpoints}. */
  public static CheckoutV4Endpoints proxyProvideCheckoutV4Endpoints(
      GroceryServicesModule instance, CxoV3Environment cxoV3Environment, OkHttpClient okHttpClient, JacksonConverter jsonConverter) {
    // No null check or provider involvement here, unlike get().
    return instance.provideCheckoutV4Endpoints(cxoV3Environment, okHttpClient, jsonConverter);
  }
}
