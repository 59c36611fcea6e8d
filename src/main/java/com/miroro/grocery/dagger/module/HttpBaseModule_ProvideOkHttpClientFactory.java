/*
 * Dagger Factory for the OkHttpClient binding. It holds one provider for each argument of
 * HttpBaseModule.provideOkHttpClient, and on each get() it resolves all seven and passes them to
 * the module. The module then builds the client from the cache, the cookie jar, the interceptors
 * and the fixed timeouts.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.NetworkAnalyticsInterceptor;
import com.miroro.grocery.service.GroceryHeaderInterceptor;
import com.miroro.grocery.service.account.impl.AccountSessionInterceptor;
import com.miroro.grocery.service.interceptor.GroceryNetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpBaseModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpBaseModule module;
  private final Provider<Cache> cacheProvider;
  private final Provider<CookieJar> cookieJarProvider;
  private final Provider<NetworkAnalyticsInterceptor> networkAnalyticsInterceptorProvider;
  private final Provider<GroceryHeaderInterceptor> groceryHeaderInterceptorProvider;
  private final Provider<AccountSessionInterceptor> accountSessionInterceptorProvider;
  /**
   * This provider feeds the argument that the module installs with addNetworkInterceptor rather
   * than as an application interceptor.
   */
  private final Provider<GroceryNetworkInterceptor> networkInterceptorProvider;
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public HttpBaseModule_ProvideOkHttpClientFactory(
      HttpBaseModule module,
      Provider<Cache> cacheProvider,
      Provider<CookieJar> cookieJarProvider,
      Provider<NetworkAnalyticsInterceptor> networkAnalyticsInterceptorProvider,
      Provider<GroceryHeaderInterceptor> groceryHeaderInterceptorProvider,
      Provider<AccountSessionInterceptor> accountSessionInterceptorProvider,
      Provider<GroceryNetworkInterceptor> networkInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    // Only stores the providers; nothing is resolved until get(), so building this factory does
    // not build the cache, cookie jar or interceptors.
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.networkAnalyticsInterceptorProvider = networkAnalyticsInterceptorProvider;
    this.groceryHeaderInterceptorProvider = groceryHeaderInterceptorProvider;
    this.accountSessionInterceptorProvider = accountSessionInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the cache is resolved first and the logging
    // interceptor last. If any provider throws, the client is not built. The argument order must
    // match the module signature exactly, and nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(cacheProvider.get(), cookieJarProvider.get(), networkAnalyticsInterceptorProvider.get(), groceryHeaderInterceptorProvider.get(), accountSessionInterceptorProvider.get(), networkInterceptorProvider.get(), httpLoggingInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; callers pass providers in the same order as the module's parameters.
   */
  public static Factory<OkHttpClient> create(
      HttpBaseModule module,
      Provider<Cache> cacheProvider,
      Provider<CookieJar> cookieJarProvider,
      Provider<NetworkAnalyticsInterceptor> networkAnalyticsInterceptorProvider,
      Provider<GroceryHeaderInterceptor> groceryHeaderInterceptorProvider,
      Provider<AccountSessionInterceptor> accountSessionInterceptorProvider,
      Provider<GroceryNetworkInterceptor> networkInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new HttpBaseModule_ProvideOkHttpClientFactory(module, cacheProvider, cookieJarProvider, networkAnalyticsInterceptorProvider, groceryHeaderInterceptorProvider, accountSessionInterceptorProvider, networkInterceptorProvider, httpLoggingInterceptorProvider);
  }
}
