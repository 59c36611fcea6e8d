/*
 * Produces a FeaturesManager for injection from three dependencies: a Context, an AppConfigManager
 * and a Jackson ObjectMapper. The constructor only stores their providers. Each get call resolves
 * them in argument order and passes them to MonolithModule.provideFeaturesManager, then checks the
 * result against null.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.FeaturesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonolithModule_ProvideFeaturesManagerFactory
    implements Factory<FeaturesManager> {

  private final MonolithModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public MonolithModule_ProvideFeaturesManagerFactory(
      MonolithModule module,
      Provider<Context> contextProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public FeaturesManager get() {
    // The three providers are called left to right here, not at construction. Any cost or
    // exception from building the Context, config manager or mapper therefore shows up on the
    // first get call. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFeaturesManager(
            contextProvider.get(), appConfigManagerProvider.get(), objectMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments as the constructor. The three provider types differ, so passing two
   * of them in the wrong order does not compile.
   */
  public static Factory<FeaturesManager> create(
      MonolithModule module,
      Provider<Context> contextProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new MonolithModule_ProvideFeaturesManagerFactory(
        module, contextProvider, appConfigManagerProvider, objectMapperProvider);
  }
}
