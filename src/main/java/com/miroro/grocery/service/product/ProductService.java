package com.miroro.grocery.service.product;

import com.miroro.grocery.schema.model.ProductList;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.ProductRetrievalStrategy;
import com.miroro.grocery.schema.model.SelectableFilter;

import java.util.Set;

import lanletra.electrode.net.Request;

public interface ProductService {

    /**
     * Category-style listing paged by page number and page size.
     */
    Request<ProductQueryResult> getProducts(String storeId, ProductRetrievalStrategy retrievalStrategy, Set<SelectableFilter> filters, int page, int pageSize);

    /**
     * Same as the overload above, plus a selected sort option.
     */
    Request<ProductQueryResult> getProducts(String storeId, ProductRetrievalStrategy retrievalStrategy, String selectedSortOption, Set<SelectableFilter> selectedFilters, int page, int pageSize);

    /**
     * Unlike getProducts, search pages by offset rather than page number.
     */
    Request<ProductQueryResult> query(String storeId, Set<SelectableFilter> filters, String query, int offset, int pageSize, boolean useAutocomplete);

    Request<ProductQueryResult> getReplacementProducts(String storeId, String upc, int count);

    /**
     * The product id comes before the store id here, unlike the other methods.
     */
    Request<ProductQueryResult> getProductByUpc(String id, String storeId);

    /**
     * The store id is the last argument here.
     */
    Request<ProductList> getStockUp(int pageSize, String categoryId, String storeId);

}
