/*
 * Sends product searches through ProductService and records them in a SearchHistoryProvider. Both
 * are injected and never replaced. History reads, the clear action and closing all pass straight
 * through to the provider. onDestroy closes the provider, so it comes last.
 */
package com.miroro.grocery.service.search;

import android.text.TextUtils;

import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.service.product.ProductService;

import java.util.List;
import java.util.Set;

import lanletra.electrode.net.Request;

/**
 * Runs product searches and keeps the history of what was searched.
 */
public class SearchManager {
    private final ProductService mProductService;
    private final SearchHistoryProvider<Search> mSearchHistoryProvider;

    public SearchManager(ProductService productService, SearchHistoryProvider<Search> searchHistoryProvider) {
        mProductService = productService;
        mSearchHistoryProvider = searchHistoryProvider;
    }

    /**
     * Searches the store's products. The first page of a search (offset 0) enters the history.
     */
    public Request<ProductQueryResult> query(String storeId, Set<SelectableFilter> filters, String query, int offset, int count) {
        // Only the first page counts, so loading more results for the same search does not record
        // it again; empty queries are never recorded.
        if (offset == 0 && !TextUtils.isEmpty(query)) {
            mSearchHistoryProvider.add(new Search(query, Search.SearchType.EXACT));
        }
        // Autocomplete is always off for searches made here.
        return mProductService.query(storeId, filters, query, offset, count, false);
    }

    public List<Search> getSearchHistory(String query, int limit) {
        return mSearchHistoryProvider.getHistory(query, limit);
    }

    public List<Search> getLocalSearches(int limit) {
        // These come back from the provider as LOCAL searches, the latest first.
        return mSearchHistoryProvider.getRecent(limit);
    }

    public boolean contains(String query) {
        return mSearchHistoryProvider.contains(query);
    }

    public boolean hasHistory() {
        return mSearchHistoryProvider.hasHistory();
    }

    public void clearSearchHistory() {
        mSearchHistoryProvider.clear();
    }

    public void onDestroy() {
        // Closes the history database; no history call should follow.
        mSearchHistoryProvider.close();
    }
}
