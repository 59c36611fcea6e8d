/*
 * Supplies the HttpLoggingInterceptor by calling the module's provideHttpLoggingInterceptor on
 * every get, keeping no result between calls. A null return throws a NullPointerException instead
 * of reaching a consumer.
 */
package com.miroro.grocery.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpBaseModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final HttpBaseModule module;

  public HttpBaseModule_ProvideHttpLoggingInterceptorFactory(HttpBaseModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(HttpBaseModule module) {
    return new HttpBaseModule_ProvideHttpLoggingInterceptorFactory(module);
  }
}
