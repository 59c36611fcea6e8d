/*
 * Remote API for favorites: toggle one item, fetch a page of products, or fetch all favorite ids.
 */
package com.miroro.grocery.service.favorites;

import com.miroro.grocery.schema.model.ProductQueryResult;

import lanletra.electrode.net.Request;

public interface FavoritesService {
    Request<Void> update(String itemId, boolean isFavorite);

    Request<ProductQueryResult> getFavorites(String storeId, int offset, int count);

    Request<String[]> getAll();
}
