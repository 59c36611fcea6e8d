/*
 * Supplies AisleProductsLoader. It resolves Context, CartManager and ProductService from their
 * providers and delegates to BrowseModule.provideAisleProductsLoader, which takes only the store
 * id from the cart manager. A null from the module becomes a NullPointerException.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.screen.browse.AisleProductsLoader;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.product.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseModule_ProvideAisleProductsLoaderFactory implements Factory<AisleProductsLoader> {
    private final BrowseModule module;
    private final Provider<Context> contextProvider;
    /**
     * Needed only so the module can read the store id. The CartManager itself is not passed on to
     * the loader.
     */
    private final Provider<CartManager> cartManagerProvider;
    private final Provider<ProductService> productServiceProvider;

    public BrowseModule_ProvideAisleProductsLoaderFactory(
            BrowseModule module,
            Provider<Context> contextProvider,
            Provider<CartManager> cartManagerProvider,
            Provider<ProductService> productServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.cartManagerProvider = cartManagerProvider;
        this.productServiceProvider = productServiceProvider;
    }

    @Override
    public AisleProductsLoader get() {
        // All three providers are called again on every get(), so each call yields a new loader
        // with the store id current at that moment. Any reuse within an activity depends on how
        // the caller scopes this factory.
        return Preconditions.checkNotNull(
                module.provideAisleProductsLoader(
                        contextProvider.get(), cartManagerProvider.get(), productServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AisleProductsLoader> create(
            BrowseModule module,
            Provider<Context> contextProvider,
            Provider<CartManager> cartManagerProvider,
            Provider<ProductService> productServiceProvider) {
        return new BrowseModule_ProvideAisleProductsLoaderFactory(module, contextProvider, cartManagerProvider, productServiceProvider);
    }
}
