/*
 * Contract for product lookups within a store, each returning a deferred Request. It covers
 * listings by retrieval strategy and filters, listings of one taxonomy node, free-text search with
 * optional autocomplete, replacements for a UPC, a single product by UPC, and stock-up suggestions
 * for a cart.
 */
package com.miroro.grocery.service.product;

import com.miroro.grocery.schema.model.ProductList;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.ProductRetrievalStrategy;
import com.miroro.grocery.schema.model.SelectableFilter;

import java.util.Set;

import lanletra.electrode.net.Request;

public interface ProductService {

    /**
     * This overload pages by page number, while the taxonomy overload takes an offset, so callers
     * must not swap the two.
     */
    Request<ProductQueryResult> getProducts(String storeId, ProductRetrievalStrategy retrievalStrategy, Set<SelectableFilter> filters, int page, int pageSize);

    /**
     * Listing of one taxonomy node (aisle, shelf, ...), paged by offset.
     */
    Request<ProductQueryResult> getProducts(String storeId, ProductRetrievalStrategy retrievalStrategy, String taxonomyId, Set<SelectableFilter> selectedFilters, int offset, int pageSize);

    Request<ProductQueryResult> query(String storeId, Set<SelectableFilter> filters, String query, int offset, int pageSize, boolean useAutocomplete);

    Request<ProductQueryResult> getReplacementProducts(String storeId, String upc, int count);

    Request<ProductQueryResult> getProductByUpc(String storeId, String upc);

    /**
     * Products to stock up on, picked for the given cart.
     */
    Request<ProductList> getStockUp(int pageSize, String storeId, String cartId);

}
