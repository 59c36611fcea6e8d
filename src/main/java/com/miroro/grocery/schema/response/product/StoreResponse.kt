/*
 * Holds a product's store price plus sold-at-store and out-of-stock flags, which default to false.
 */
package com.miroro.grocery.schema.response.product

data class StoreResponse(
    val price: PriceResponse? = null,
    val isSoldAtStore: Boolean = false,
    val isOutOfStock: Boolean = false
)
