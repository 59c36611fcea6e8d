/*
 * Supplies the search objects at activity scope: a history provider built from the context and a
 * fixed name, and a search manager built from the product service and a history provider. Each new
 * object passes through Dagger.track, and the method returns whatever that call returns.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.dagger.ActivityScope;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.service.search.Search;
import com.miroro.grocery.service.search.SearchHistoryProvider;
import com.miroro.grocery.service.search.SearchManager;
import com.miroro.grocery.service.search.impl.SearchHistoryProviderImpl;

import dagger.Provides;

@dagger.Module
public class SearchModule {

    /**
     * Passed as the second constructor argument of SearchHistoryProviderImpl, so changing it
     * changes the name every history provider from this module is built with.
     */
    private static final String RECENT_DB_NAME = "recents";

    /**
     * ActivityScope makes Dagger reuse one SearchManager for each component of that scope instead
     * of building one for each injection.
     */
    @ActivityScope
    @Provides
    public SearchManager provideSearchManager(ProductService productService, SearchHistoryProvider<Search> searchHistoryProvider) {
        return Dagger.track(new SearchManager(productService, searchHistoryProvider));
    }

    @ActivityScope
    @Provides
    public SearchHistoryProvider<Search> provideSearchHistoryProvider(Context context) {
        return Dagger.track(new SearchHistoryProviderImpl(context, RECENT_DB_NAME));
    }

}
