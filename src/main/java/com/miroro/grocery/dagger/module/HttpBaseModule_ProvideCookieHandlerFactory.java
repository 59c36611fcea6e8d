/*
 * Dagger Factory for the CookieHandler binding: each get() pulls a CookieManager from its provider
 * and hands it to HttpBaseModule.provideCookieHandler.
 */
package com.miroro.grocery.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieHandler;
import java.net.CookieManager;

import javax.inject.Provider;

public final class HttpBaseModule_ProvideCookieHandlerFactory implements Factory<CookieHandler> {
  private final HttpBaseModule module;
  private final Provider<CookieManager> cookieManagerProvider;

  public HttpBaseModule_ProvideCookieHandlerFactory(
      HttpBaseModule module,
      Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CookieHandler get() {
    // The factory caches nothing, so any reuse comes from the provider's scope. If the module
    // returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCookieHandler(cookieManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CookieHandler> create(
      HttpBaseModule module,
      Provider<CookieManager> cookieManagerProvider) {
    return new HttpBaseModule_ProvideCookieHandlerFactory(module, cookieManagerProvider);
  }
}
