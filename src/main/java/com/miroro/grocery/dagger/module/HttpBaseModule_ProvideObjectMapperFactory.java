/*
 * Supplies the Jackson ObjectMapper by calling the module's provideObjectMapper on every get,
 * keeping no result between calls. A null return throws a NullPointerException instead of reaching
 * a consumer.
 */
package com.miroro.grocery.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpBaseModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final HttpBaseModule module;

  public HttpBaseModule_ProvideObjectMapperFactory(HttpBaseModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return Preconditions.checkNotNull(
        module.provideObjectMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create(HttpBaseModule module) {
    return new HttpBaseModule_ProvideObjectMapperFactory(module);
  }
}
