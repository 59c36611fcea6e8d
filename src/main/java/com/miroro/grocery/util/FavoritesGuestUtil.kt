package com.miroro.grocery.util

import android.os.Bundle
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.service.favorites.FavoritesProvider

/**
 * Adds the product passed in the bundle to the favorites
 */
class FavoritesGuestUtil(
    private val bundle: Bundle?,
    private val provider: FavoritesProvider
) {

    fun updateFavorites() {
        // A null bundle or a missing product makes this a no-op.
        val productToFavorite = bundle?.getParcelable<Product>(EXTRA_FAVORITE_PRODUCT)
        productToFavorite?.run {
            // Marks the product as a favorite under its own id.
            provider.updateFavorite(id, true, this)
        }
    }

    companion object {

        // Bundle key of the product to add to the favorites
        const val EXTRA_FAVORITE_PRODUCT = "extra:favorite_product"
    }
}
