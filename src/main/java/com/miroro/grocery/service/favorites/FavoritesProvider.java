/*
 * Contract for the client-side favorites store. It answers membership queries, changes favorite
 * state, pages through favorites from the server and resyncs the whole set. Interested parties can
 * register for per-item change and full-refresh notifications, and separately for total-count
 * updates.
 */
package com.miroro.grocery.service.favorites;

import com.google.common.collect.ImmutableSet;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.ProductQueryResult;

import java.util.HashMap;
import java.util.List;

import lanletra.electrode.net.Request;

public interface FavoritesProvider {

    boolean isFavorite(String productId);

    void update(List<String> productIds);

    void clear();

    Request<ProductQueryResult> getFavorites(String storeId, int offset, int count);

    void updateFavorite(String id, boolean isFavorite, Product product);

    void updateFavorite(String id, boolean isFavorite, Product product, String source);

    /**
     * Fullest form of the favorite toggle. It also carries a source label, extra analytics
     * properties and the item's ad position.
     */
    void updateFavorite(final String id, final boolean isFavorite, final Product product, final String source, final HashMap<String, String> additionalProperties, int adPosition);

    void syncAll();

    void addOnFavoritesUpdatedListener(OnFavoritesUpdatedListener listener);

    void addOnRNFavoritesUpdatedListener(OnRNFavoritesUpdatedListener onRNFavoritesUpdatedListener);

    /**
     * onRefresh receives the whole current id set; onUpdated receives a single toggled item.
     */
    interface OnFavoritesUpdatedListener {
        void onRefresh(ImmutableSet<String> favoriteIds);

        void onUpdated(String productId, boolean isFavorite);
    }

    /**
     * getTotalCount returns the provider's notion of how many favorites exist. updateRNTotalCount
     * takes that count as a string.
     */
    int getTotalCount();
    void updateRNTotalCount(String totalCount);

    interface OnRNFavoritesUpdatedListener {
        void onTotalCountUpdated(int count);
    }
}
