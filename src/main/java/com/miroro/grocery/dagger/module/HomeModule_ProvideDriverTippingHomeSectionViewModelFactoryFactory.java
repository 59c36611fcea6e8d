/*
 * Supplies a DriverTippingHomeSectionViewModel.Factory by resolving a FeaturesManager and passing
 * it to HomeModule.provideDriverTippingHomeSectionViewModelFactory. A null result is rejected with
 * a NullPointerException.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideDriverTippingHomeSectionViewModelFactoryFactory implements Factory<DriverTippingHomeSectionViewModel.Factory> {
    private final HomeModule module;
    private final Provider<FeaturesManager> featuresManagerProvider;

    public HomeModule_ProvideDriverTippingHomeSectionViewModelFactoryFactory(HomeModule homeModule, Provider<FeaturesManager> provider) {
        this.module = homeModule;
        this.featuresManagerProvider = provider;
    }

    @Override
    public DriverTippingHomeSectionViewModel.Factory get() {
        // Nothing is cached here. Each call fetches the FeaturesManager again and invokes the
        // module method, which builds a new nested Factory before passing it through Dagger.track.
        return Preconditions.checkNotNull(this.module.provideDriverTippingHomeSectionViewModelFactory(this.featuresManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DriverTippingHomeSectionViewModel.Factory> create(HomeModule homeModule, Provider<FeaturesManager> provider) {
        return new HomeModule_ProvideDriverTippingHomeSectionViewModelFactoryFactory(homeModule, provider);
    }
}
