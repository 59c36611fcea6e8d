/*
 * Builds the product catalog requests against one configured host. Listings, replacements and
 * searches all start from newProductsRequest. That method adds store, strategy, offset, count and
 * the encoded filter and sort parameters. The callers then append their own parameters and choose
 * the response type. UPC and stock-up lookups use their own sub-paths under "products" and other
 * response types. Each method returns an unsent Request, and no state is kept besides the Service.
 */
package com.miroro.grocery.service.product.impl;

import com.miroro.grocery.schema.model.Filter;
import com.miroro.grocery.schema.model.ProductList;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.ProductRetrievalStrategy;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.schema.response.ProductQueryResultResponse;
import com.miroro.grocery.schema.response.product.ProductResponse;
import com.miroro.grocery.schema.response.product.StockupResponse;
import com.miroro.grocery.schema.transformer.ProductQueryResultTransformerV3;
import com.miroro.grocery.schema.transformer.ProductToProductQueryResultTransformerV3;
import com.miroro.grocery.schema.transformer.StockupTransformer;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.service.product.SortByFilterValue;
import com.miroro.grocery.service.product.SortOptionFilterValue;

import java.util.Set;

import okhttp3.OkHttpClient;

import lanletra.electrode.net.Request;
import lanletra.electrode.net.service.Log;
import lanletra.electrode.net.service.RequestBuilder;
import lanletra.electrode.net.service.Service;

/**
 * Implementation of {@link ProductService} using electrode networking. Every listing, search
 * included, is one GET of "products" that names its retrieval strategy.
 */
public class ProductServiceImpl implements ProductService {
    /**
     * Path segments, appended in order, for example products/upc/{upc} and products/stockup.
     */
    private static final String PATH_PRODUCTS = "products";
    private static final String PATH_UPC = "upc";
    private static final String PATH_STOCKUP = "stockup";

    /**
     * Built once from ServiceConfig; every request shares its host, base path, scheme, converter
     * and HTTP client.
     */
    private final Service mService;

    public ProductServiceImpl(ServiceConfig serviceConfig, OkHttpClient httpClient, JacksonConverter converter) {
        mService = new Service.Builder()
                .secure(serviceConfig.getUseHttps())
                .host(serviceConfig.getHost())
                .path(serviceConfig.getBasePath())
                .converter(converter)
                .logLevel(Log.Level.BASIC)
                .okHttpClient(httpClient)
                .build();
    }

    @Override
    public Request<ProductQueryResult> getProducts(String storeId, ProductRetrievalStrategy retrievalStrategy, Set<SelectableFilter> filters, int page, int pageSize) {
        // This overload takes a page number, not an offset: page 2 with pageSize 20 gives offset
        // 40, count 20.
        return newProductsRequest(storeId, retrievalStrategy, filters, page * pageSize, pageSize)
                .get(ProductQueryResultResponse.class, ProductQueryResultTransformerV3.INSTANCE);
    }

    @Override
    public Request<ProductQueryResult> getProducts(String storeId, ProductRetrievalStrategy retrievalStrategy, String taxonomyId, Set<SelectableFilter> selectedFilters, int offset, int pageSize) {
        // The taxonomy id goes as "id", through queryIfNotEmpty rather than query.
        return newProductsRequest(storeId, retrievalStrategy, selectedFilters, offset, pageSize)
                .queryIfNotEmpty("id", taxonomyId)
                .get(ProductQueryResultResponse.class, ProductQueryResultTransformerV3.INSTANCE);
    }

    @Override
    public Request<ProductQueryResult> query(String storeId, Set<SelectableFilter> filters, String query, int offset, int pageSize, boolean useAutocomplete) {
        // Search is a listing with the SEARCH strategy plus the query text and the autocomplete
        // flag.
        return newProductsRequest(storeId, ProductRetrievalStrategy.SEARCH, filters, offset, pageSize)
                .query("query", query)
                .query("autocomplete", useAutocomplete)
                .get(ProductQueryResultResponse.class, ProductQueryResultTransformerV3.INSTANCE);
    }

    @Override
    public Request<ProductQueryResult> getReplacementProducts(String storeId, String upc, int count) {
        // Replacements ignore filters and always start at offset 0; the UPC goes as "id" and count
        // limits the result.
        return newProductsRequest(storeId, ProductRetrievalStrategy.REPLACEMENTS, null, 0, count)
                .query("id", upc)
                .get(ProductQueryResultResponse.class, ProductQueryResultTransformerV3.INSTANCE);
    }

    @Override
    public Request<ProductQueryResult> getProductByUpc(String storeId, String upc) {
        // Uses the UPC as a path segment, not a query parameter; the single-product response is
        // transformed into a ProductQueryResult so callers see the same shape as a listing.
        return mService.newRequest()
                .appendPath(PATH_PRODUCTS)
                .appendPath(PATH_UPC)
                .appendPath(upc)
                .query("storeId", storeId)
                .get(ProductResponse.class, ProductToProductQueryResultTransformerV3.INSTANCE);
    }

    @Override
    public Request<ProductList> getStockUp(int pageSize, String storeId, String cartId) {
        // Stock-up results come as a ProductList with their own response and transformer; cartId
        // is sent through queryIfNotEmpty.
        return mService.newRequest()
                .appendPath(PATH_PRODUCTS)
                .appendPath(PATH_STOCKUP)
                .query("storeId", storeId)
                .queryIfNotEmpty("cartId", cartId)
                .query("count", pageSize)
                .get(StockupResponse.class, StockupTransformer.INSTANCE);
    }

    /**
     * The selected filter values go as repeated "filter=name:value" parameters (a taxonomy value
     * by its id); a selected sort option goes as "sort". Default selections are not sent.
     */
    private RequestBuilder newProductsRequest(String storeId, ProductRetrievalStrategy strategy, Set<SelectableFilter> filters, int offset, int count) {
        // Offset and count are sent as given; callers that think in pages convert first.
        RequestBuilder builder = mService.newRequest()
                .appendPath(PATH_PRODUCTS)
                .query("storeId", storeId)
                .query("strategy", strategy)
                .query("offset", offset)
                .query("count", count);
        // A null set sends no filter or sort parameters at all.
        if (filters != null) {
            for (SelectableFilter filter : filters) {
                for (Filter.FilterValue value : filter.getSelectedValues()) {
                    // Compared by identity, so only the DEFAULT instance itself is skipped.
                    if (value == Filter.FilterValue.DEFAULT) {
                        continue;
                    }
                    // Either sort kind is sent as "sort"; if several sort values are selected,
                    // each adds its own "sort" parameter.
                    if (value instanceof SortOptionFilterValue) {
                        builder.query("sort", ((SortOptionFilterValue) value).getId());
                    } else if (value instanceof SortByFilterValue) {
                        builder.query("sort", ((SortByFilterValue) value).getAttributeName());
                    } else if (value instanceof Filter.TaxonomyFilterValue) {
                        // Taxonomy values go by id: a filter named "category" whose value has id
                        // "123" sends filter=category:123.
                        builder.query("filter", filter.getName() + ":" + ((Filter.TaxonomyFilterValue) value).getId());
                    } else {
                        // Other values go by display name, for example filter=brand:Acme.
                        builder.query("filter", filter.getName() + ":" + value.getName());
                    }
                }
            }
        }
        return builder;
    }
}
