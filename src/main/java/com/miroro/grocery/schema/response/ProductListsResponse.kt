package com.miroro.grocery.schema.response

/**
 * ProductListsResponse
 * defines client-side Kotlin interpretation of response body
 */
data class ProductListsResponse(
    val productLists: List<ProductQueryResultResponse>? = null,
)
