/*
 * Holds the product list of a listing response, which may be null.
 */
package com.miroro.grocery.schema.response.product

data class ProductListV3Response(
    val products: List<ProductResponse>? = null
)
