/*
 * Describes one department node whose children use the same type, so departments nest as a tree.
 */
package com.miroro.grocery.service.config

/**
 * Count and rank default to zero, not null.
 */
data class DepartmentResponse(
    val name: DepartmentNameResponse? = null,
    val image: DepartmentImageResponse? = null,
    val children: List<DepartmentResponse>? = null,
    val uid: String? = null,
    val count: Int = 0,
    val rank: Int = 0,
    val storeId: String? = null
)
