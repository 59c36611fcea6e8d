/*
 * Supplies a HomeCarouselLinkHandler by resolving a TaxonomyProvider and passing it to
 * HomeModule.provideHPCarouselDeepLinkHandler. get() throws a NullPointerException with the fixed
 * message if that method returns null.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.deeplink.HomeCarouselLinkHandler;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHPCarouselDeepLinkHandlerFactory implements Factory<HomeCarouselLinkHandler> {
    private final HomeModule module;
    /**
     * Holds a Provider of TaxonomyProvider, not a TaxonomyProvider itself; get() must call its
     * get() to obtain the value the module method needs.
     */
    private final Provider<TaxonomyProvider> taxonomyProvider;

    public HomeModule_ProvideHPCarouselDeepLinkHandlerFactory(HomeModule homeModule, Provider<TaxonomyProvider> provider) {
        this.module = homeModule;
        this.taxonomyProvider = provider;
    }

    @Override
    public HomeCarouselLinkHandler get() {
        return Preconditions.checkNotNull(this.module.provideHPCarouselDeepLinkHandler(this.taxonomyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeCarouselLinkHandler> create(HomeModule homeModule, Provider<TaxonomyProvider> provider) {
        return new HomeModule_ProvideHPCarouselDeepLinkHandlerFactory(homeModule, provider);
    }
}
