/*
 * HTTP client for the favorites endpoints, built on a Service that takes its host and HTTPS flag
 * from the given config. A toggle goes to the "favorite" path, as POST to add or DELETE to remove,
 * with a body holding the item id under "USItemId". A product page comes from products/favorites
 * with paging query parameters and is converted through FavoritesTransformer. The full id list is
 * a plain GET of favorites returning a String array.
 */
package com.miroro.grocery.service.favorites.impl;

import com.google.common.collect.ImmutableMap;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.schema.response.FavoritesResponse;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.config.FavoritesTransformer;
import com.miroro.grocery.service.environment.GroceryV4Environment;
import com.miroro.grocery.service.favorites.FavoritesService;

import okhttp3.OkHttpClient;

import lanletra.electrode.net.Request;
import lanletra.electrode.net.service.Log;
import lanletra.electrode.net.service.RequestBuilder;
import lanletra.electrode.net.service.Service;

public class FavoritesServiceImpl implements FavoritesService {
    private static final String PRODUCTS = "products";
    private static final String FAVORITES = "favorites";
    private static final String STORE_ID = "storeId";
    private static final String OFFSET = "offset";
    private static final String COUNT = "count";
    private static final String PAGE_VIEW = "pageView";
    private static final String INFINITE_SCROLL = "infiniteScroll";
    private final Service mService;

    public FavoritesServiceImpl(ServiceConfig serviceConfig, OkHttpClient defaultOkHttpClient, JacksonConverter jacksonConverter) {
        // The path is always GroceryV4Environment.BASE_PATH, whatever base path the passed config
        // carries; only host and HTTPS come from it.
        mService = new Service.Builder()
                .secure(serviceConfig.getUseHttps())
                .host(serviceConfig.getHost())
                .path(GroceryV4Environment.BASE_PATH)
                .okHttpClient(defaultOkHttpClient)
                .converter(jacksonConverter)
                .logLevel(Log.Level.BASIC)
                .build();
    }

    @Override
    public Request<Void> update(String itemId, boolean isFavorite) {
        RequestBuilder request = mService.newRequest().appendPath("favorite");
        // Adding and removing use the same body and path and differ only in HTTP method.
        if(isFavorite) {
            return request.post(createUpdateRequest(itemId), Void.class);
        } else {
            return request.delete(createUpdateRequest(itemId), Void.class);
        }
    }

    @Override
    public Request<ProductQueryResult> getFavorites(String storeId, int offset, int count) {
        // Requests products/favorites under the base path with storeId, offset and count, plus
        // pageView fixed to infiniteScroll. The FavoritesResponse is converted to a
        // ProductQueryResult by FavoritesTransformer.
        return mService.newRequest()
                .appendPath(PRODUCTS)
                .appendPath(FAVORITES)
                .query(STORE_ID, storeId)
                .query(OFFSET, offset)
                .query(COUNT, count)
                .query(PAGE_VIEW, INFINITE_SCROLL)
                .get(FavoritesResponse.class, new FavoritesTransformer());
    }

    @Override
    public Request<String[]> getAll() {
        return mService.newRequest()
                .appendPath(FAVORITES)
                .get(String[].class);
    }

    /**
     * Single-entry map that the Jackson converter serialises as the request body.
     */
    private Object createUpdateRequest(String productId) {
        return ImmutableMap.of("USItemId", productId);
    }
}
