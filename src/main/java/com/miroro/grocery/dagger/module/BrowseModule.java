/*
 * Dagger module that binds an activity-scoped AisleProductsLoader, built from the Context, the
 * cart's store id and ProductService.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.dagger.ActivityScope;
import com.miroro.grocery.screen.browse.AisleProductsLoader;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.product.ProductService;

import dagger.Provides;

@dagger.Module
public class BrowseModule {

    @Provides
    @ActivityScope
    public AisleProductsLoader provideAisleProductsLoader(Context context, CartManager cartManager, ProductService productService) {
        // The store id is read from CartManager once, when the loader is built. The loader keeps
        // that value and never sees the CartManager.
        return Dagger.track(new AisleProductsLoader(context, cartManager.getStoreId(), productService));
    }

}
