/*
 * Dagger Factory for the JacksonConverter binding: each get() pulls an ObjectMapper from its
 * provider and passes it to HttpBaseModule.provideJacksonConverter.
 */
package com.miroro.grocery.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miroro.grocery.service.JacksonConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpBaseModule_ProvideJacksonConverterFactory implements Factory<JacksonConverter> {
  private final HttpBaseModule module;
  private final Provider<ObjectMapper> objectMapperProvider;

  public HttpBaseModule_ProvideJacksonConverterFactory(
      HttpBaseModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public JacksonConverter get() {
    // The mapper is fetched on every call, and the converter shares it only if that provider is
    // scoped. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideJacksonConverter(objectMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same thing as the constructor.
   */
  public static Factory<JacksonConverter> create(
      HttpBaseModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    return new HttpBaseModule_ProvideJacksonConverterFactory(module, objectMapperProvider);
  }
}
