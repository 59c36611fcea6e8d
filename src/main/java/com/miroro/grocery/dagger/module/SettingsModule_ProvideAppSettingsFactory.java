/*
 * Factory over SettingsModule.provideAppSettings. It holds the module and a Context provider, and
 * each get passes a freshly fetched Context to the module.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.util.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideAppSettingsFactory implements Factory<AppSettings> {
  private final SettingsModule module;
  private final Provider<Context> contextProvider;
  public SettingsModule_ProvideAppSettingsFactory(SettingsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept here, so repeated calls go back to the module each time. A null return
   * makes checkNotNull throw a NullPointerException.
   */
  @Override
  public AppSettings get() {
      return Preconditions.checkNotNull(
          module.provideAppSettings(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppSettings> create(SettingsModule module, Provider<Context> contextProvider) {
    return new SettingsModule_ProvideAppSettingsFactory(module, contextProvider);
  }
}
