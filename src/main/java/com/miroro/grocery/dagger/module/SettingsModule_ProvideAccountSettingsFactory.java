/*
 * Turns SettingsModule.provideAccountSettings into a Factory. The module and a Context provider
 * are stored at construction, and every get fetches a Context and asks the module for an
 * AccountSettings.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.util.settings.AccountSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideAccountSettingsFactory implements Factory<AccountSettings> {
  private final SettingsModule module;
  private final Provider<Context> contextProvider;
  public SettingsModule_ProvideAccountSettingsFactory(SettingsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Calls the module on every invocation. A null return fails checkNotNull and throws a
   * NullPointerException.
   */
  @Override
  public AccountSettings get() {
      return Preconditions.checkNotNull(
          module.provideAccountSettings(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<AccountSettings> create(SettingsModule module, Provider<Context> contextProvider) {
    return new SettingsModule_ProvideAccountSettingsFactory(module, contextProvider);
  }
}
