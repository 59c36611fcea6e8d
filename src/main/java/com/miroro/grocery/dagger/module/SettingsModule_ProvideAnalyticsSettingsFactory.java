/*
 * Adapts SettingsModule.provideAnalyticsSettings to the Factory interface. It keeps providers for
 * the Context and the ObjectMapper that the module method requires. Each get draws one value from
 * each provider and passes both on.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miroro.grocery.analytics.AnalyticsSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideAnalyticsSettingsFactory implements Factory<AnalyticsSettings> {
  private final SettingsModule module;
  private final Provider<Context> contextProvider;
  /**
   * Supplies the Jackson ObjectMapper that becomes the second constructor argument of
   * AnalyticsSettings.
   */
  private final Provider<ObjectMapper> objectMapperProvider;
  public SettingsModule_ProvideAnalyticsSettingsFactory(SettingsModule module, Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * The Context is fetched before the ObjectMapper, following Java's left-to-right argument order.
   * A null result throws a NullPointerException instead of returning.
   */
  @Override
  public AnalyticsSettings get() {
      return Preconditions.checkNotNull(
          module.provideAnalyticsSettings(contextProvider.get(), objectMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static Factory<AnalyticsSettings> create(SettingsModule module, Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new SettingsModule_ProvideAnalyticsSettingsFactory(module, contextProvider, objectMapperProvider);
  }
}
