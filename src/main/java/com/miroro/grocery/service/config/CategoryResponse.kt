/*
 * Holds one category node read from a response, with child categories nested inside it, and a
 * missing count or rank defaults to zero.
 */
package com.miroro.grocery.service.config

data class CategoryResponse(
    val id: String? = null,
    val description: String? = null,
    val type: String? = null,
    val parentId: String? = null,
    val children: List<CategoryResponse>? = null,
    val images: Map<String, String>? = null,
    val count: Int = 0,
    val rank: Int = 0,
    val storeId: String? = null
)
