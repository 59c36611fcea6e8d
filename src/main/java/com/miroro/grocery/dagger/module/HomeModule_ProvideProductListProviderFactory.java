/*
 * Supplies a ProductListProvider by resolving an AppConfigManager and AccountSettings and passing
 * them to HomeModule.provideProductListProvider. get() throws a NullPointerException with the
 * fixed message if that method returns null.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.screen.start.ProductListProvider;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideProductListProviderFactory implements Factory<ProductListProvider> {
    private final HomeModule module;
    private final Provider<AppConfigManager> appConfigManagerProvider;
    private final Provider<AccountSettings> accountSettingsProvider;

    public HomeModule_ProvideProductListProviderFactory(HomeModule homeModule, Provider<AppConfigManager> provider, Provider<AccountSettings> provider2) {
        this.module = homeModule;
        this.appConfigManagerProvider = provider;
        this.accountSettingsProvider = provider2;
    }

    @Override
    public ProductListProvider get() {
        // The config manager is resolved before the account settings. The module builds the result
        // through ProductListProvider.create and Dagger.track, and this class keeps no copy, so
        // every get() goes through that path again.
        return Preconditions.checkNotNull(this.module.provideProductListProvider(this.appConfigManagerProvider.get(), this.accountSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductListProvider> create(HomeModule homeModule, Provider<AppConfigManager> provider, Provider<AccountSettings> provider2) {
        return new HomeModule_ProvideProductListProviderFactory(homeModule, provider, provider2);
    }
}
