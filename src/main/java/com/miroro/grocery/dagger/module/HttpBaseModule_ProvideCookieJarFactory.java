/*
 * Dagger Factory for the CookieJar binding: each get() fetches a CookieHandler and passes it to
 * HttpBaseModule.provideCookieJar.
 */
package com.miroro.grocery.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieHandler;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class HttpBaseModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  private final HttpBaseModule module;
  private final Provider<CookieHandler> cookieHandlerProvider;

  public HttpBaseModule_ProvideCookieJarFactory(
      HttpBaseModule module,
      Provider<CookieHandler> cookieHandlerProvider) {
    this.module = module;
    this.cookieHandlerProvider = cookieHandlerProvider;
  }

  @Override
  public CookieJar get() {
    // A new container is built on every call unless a scoped wrapper caches it. A null result
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideCookieJar(cookieHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CookieJar> create(
      HttpBaseModule module,
      Provider<CookieHandler> cookieHandlerProvider) {
    return new HttpBaseModule_ProvideCookieJarFactory(module, cookieHandlerProvider);
  }
}
