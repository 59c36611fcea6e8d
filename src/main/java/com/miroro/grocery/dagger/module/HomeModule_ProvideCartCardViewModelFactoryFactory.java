/*
 * Supplies the CartCardViewModelFactory by resolving a FeaturesManager and passing it to
 * HomeModule.provideCartCardViewModelFactory. get() throws a NullPointerException with the fixed
 * message if that method returns null.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.screen.start.module.CartCardViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideCartCardViewModelFactoryFactory implements Factory<CartCardViewModelFactory> {
    private final HomeModule module;
    private final Provider<FeaturesManager> featuresManagerProvider;

    public HomeModule_ProvideCartCardViewModelFactoryFactory(HomeModule homeModule, Provider<FeaturesManager> provider) {
        this.module = homeModule;
        this.featuresManagerProvider = provider;
    }

    @Override
    public CartCardViewModelFactory get() {
        // A FeaturesManager is requested on every call. This class keeps neither that value nor
        // the result, so nothing here enforces the @AppScope reuse declared on the module method.
        return Preconditions.checkNotNull(this.module.provideCartCardViewModelFactory(this.featuresManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CartCardViewModelFactory> create(HomeModule homeModule, Provider<FeaturesManager> provider) {
        return new HomeModule_ProvideCartCardViewModelFactoryFactory(homeModule, provider);
    }
}
