/*
 * Dagger factory that turns a Context from its provider into a ServiceSettings through
 * SettingsModule.provideServicesSettings. It does this once per get() call with no caching. The
 * result can feed the cookie-store and service-environment factories, which take a
 * Provider<ServiceSettings>.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideServicesSettingsFactory implements Factory<ServiceSettings> {
  private final SettingsModule module;

  private final Provider<Context> contextProvider;

  public SettingsModule_ProvideServicesSettingsFactory(SettingsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceSettings get() {
    // Null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideServicesSettings(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceSettings> create(SettingsModule module,
      Provider<Context> contextProvider) {
    return new SettingsModule_ProvideServicesSettingsFactory(module, contextProvider);
  }
}
