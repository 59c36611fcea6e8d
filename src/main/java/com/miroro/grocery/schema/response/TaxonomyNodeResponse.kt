/*
 * Describes one node of a recursive taxonomy tree, with count, rank, parent and store ids, child
 * nodes and an image map.
 */
package com.miroro.grocery.schema.response

data class TaxonomyNodeResponse(
    val id: String? = null,
    val type: String? = null,
    val description: String? = null,
    val count: Int = 0,
    val rank: Int = 0,
    val parentId: String? = null,
    val storeId: String? = null,
    val children: List<TaxonomyNodeResponse>? = null,
    val images: Map<String, String>? = null
)
