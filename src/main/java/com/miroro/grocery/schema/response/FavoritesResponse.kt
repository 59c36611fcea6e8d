/*
 * Bundles favorite products with filters and a total count; userModalType has no default, so
 * callers must always pass it, even as null.
 */
package com.miroro.grocery.schema.response

import com.miroro.grocery.schema.response.product.ProductResponse

data class FavoritesResponse(
    val products: List<ProductResponse>? = null,
    val filters: FilterObjectResponse? = null,
    val totalCount: Int? = null,
    val userModalType: String?
)
