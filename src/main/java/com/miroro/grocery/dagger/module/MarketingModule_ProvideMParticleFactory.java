/*
 * Dagger Factory for the MParticleEventTracker binding. It wraps its AccountManager and
 * AccountSettings providers in Lazy handles and passes them to MarketingModule.provideMParticle.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MarketingModule_ProvideMParticleFactory implements Factory<MParticleEventTracker> {
  private final MarketingModule module;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<AccountSettings> accountSettingsProvider;

  public MarketingModule_ProvideMParticleFactory(
      MarketingModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountSettings> accountSettingsProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.accountSettingsProvider = accountSettingsProvider;
  }

  @Override
  public MParticleEventTracker get() {
    // DoubleCheck.lazy resolves its provider on the first get() and returns that same instance
    // afterwards, so neither dependency is created here. Each call to this method makes fresh Lazy
    // wrappers, and therefore a fresh tracker. A null tracker throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideMParticle(DoubleCheck.lazy(accountManagerProvider), DoubleCheck.lazy(accountSettingsProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory from the same three arguments as the constructor; no provider is touched
   * until get() runs.
   */
  public static Factory<MParticleEventTracker> create(
      MarketingModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountSettings> accountSettingsProvider) {
    return new MarketingModule_ProvideMParticleFactory(module, accountManagerProvider, accountSettingsProvider);
  }
}
