/*
 * Supplies an OkHttp Cache by calling the module's provideCache with the context taken from the
 * provider on every get. This factory keeps nothing between calls, so each get repeats both calls;
 * a null result is rejected with a NullPointerException carrying the message below.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class HttpBaseModule_ProvideCacheFactory implements Factory<Cache> {
  private final HttpBaseModule module;
  private final Provider<Context> contextProvider;

  public HttpBaseModule_ProvideCacheFactory(HttpBaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.provideCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(HttpBaseModule module, Provider<Context> contextProvider) {
    return new HttpBaseModule_ProvideCacheFactory(module, contextProvider);
  }
}
