/*
 * Holds a product's image references as text, each optional and null by default.
 */
package com.miroro.grocery.schema.response.product

data class ProductImageResponse(
    val thumbnail: String? = null,
    val large: String? = null,
    val alternatives: List<String>? = null
)
