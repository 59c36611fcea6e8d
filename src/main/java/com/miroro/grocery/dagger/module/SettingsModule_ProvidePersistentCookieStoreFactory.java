/*
 * Dagger factory that builds a PersistentCookieStore on each get() call. It pulls an
 * AccountSettings and a ServiceSettings from their providers and passes both to
 * SettingsModule.providePersistentCookieStore. The static create method only wraps the three
 * inputs in a new factory. Nothing is cached here, so any single-instance behaviour must come from
 * whatever holds this factory.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.PersistentCookieStore;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidePersistentCookieStoreFactory implements Factory<PersistentCookieStore> {
  private final SettingsModule module;

  private final Provider<AccountSettings> accountSettingsProvider;

  private final Provider<ServiceSettings> serviceSettingsProvider;

  public SettingsModule_ProvidePersistentCookieStoreFactory(SettingsModule module,
      Provider<AccountSettings> accountSettingsProvider,
      Provider<ServiceSettings> serviceSettingsProvider) {
    this.module = module;
    this.accountSettingsProvider = accountSettingsProvider;
    this.serviceSettingsProvider = serviceSettingsProvider;
  }

  @Override
  public PersistentCookieStore get() {
    // A null result from the module method raises a NullPointerException with this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        module.providePersistentCookieStore(accountSettingsProvider.get(), serviceSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersistentCookieStore> create(SettingsModule module,
      Provider<AccountSettings> accountSettingsProvider,
      Provider<ServiceSettings> serviceSettingsProvider) {
    return new SettingsModule_ProvidePersistentCookieStoreFactory(module, accountSettingsProvider, serviceSettingsProvider);
  }
}
