/*
 * Dagger factory behind TaxonomyModule.provideTaxonomyProvider. Each get() pulls a TaxonomyService
 * and an AccountSettings from their providers and asks the module to build the TaxonomyProvider.
 * The factory does no caching of its own, so the @AppScope single instance depends on how the
 * component wraps it. proxyProvideTaxonomyProvider skips the providers and calls the module method
 * directly with ready-made arguments.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.taxonomy.TaxonomyProvider;
import com.miroro.grocery.service.taxonomy.TaxonomyService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxonomyModule_ProvideTaxonomyProviderFactory implements Factory<TaxonomyProvider> {
  private final TaxonomyModule module;

  private final Provider<TaxonomyService> taxonomyServiceProvider;

  private final Provider<AccountSettings> accountSettingsProvider;

  public TaxonomyModule_ProvideTaxonomyProviderFactory(TaxonomyModule module,
      Provider<TaxonomyService> taxonomyServiceProvider,
      Provider<AccountSettings> accountSettingsProvider) {
    this.module = module;
    this.taxonomyServiceProvider = taxonomyServiceProvider;
    this.accountSettingsProvider = accountSettingsProvider;
  }

  @Override
  public TaxonomyProvider get() {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTaxonomyProvider(taxonomyServiceProvider.get(), accountSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaxonomyProvider> create(TaxonomyModule module,
      Provider<TaxonomyService> taxonomyServiceProvider,
      Provider<AccountSettings> accountSettingsProvider) {
    return new TaxonomyModule_ProvideTaxonomyProviderFactory(module, taxonomyServiceProvider, accountSettingsProvider);
  }

  /**
   * Unlike get(), this path does not check the result for null.
   */
  public static TaxonomyProvider proxyProvideTaxonomyProvider(TaxonomyModule instance,
      TaxonomyService taxonomyService, AccountSettings accountSettings) {
    return instance.provideTaxonomyProvider(taxonomyService, accountSettings);
  }
}
