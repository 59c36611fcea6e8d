/*
 * Dagger Factory for the CookieManager binding, which takes no dependencies and simply calls
 * HttpBaseModule.provideCookieManager.
 */
package com.miroro.grocery.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

public final class HttpBaseModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final HttpBaseModule module;

  public HttpBaseModule_ProvideCookieManagerFactory(HttpBaseModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    // Each call builds another CookieManager with its own cookie store, so sharing depends on the
    // caller caching the result.
    return Preconditions.checkNotNull(
        module.provideCookieManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CookieManager> create(HttpBaseModule module) {
    return new HttpBaseModule_ProvideCookieManagerFactory(module);
  }
}
