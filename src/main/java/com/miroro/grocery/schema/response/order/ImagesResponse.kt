/*
 * Holds optional thumbnail and large image strings, both defaulting to null.
 */
package com.miroro.grocery.schema.response.order

data class ImagesResponse(
    val thumbnail: String? = null,
    val large: String? = null
)
