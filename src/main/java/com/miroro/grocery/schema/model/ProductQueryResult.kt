/*
 * Holds one product query's results with its filters and sort options; the optional department
 * grouping stays private and is read only through views keyed by department name.
 */
package com.miroro.grocery.schema.model

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.response.DepartmentResponse

data class ProductQueryResult(
    val description: String,
    val totalCount: Int,
    val products: ImmutableList<Product>,
    val filters: ImmutableList<Filter>,
    val sortOptions: ImmutableList<SortOption>,
    val userModalType: String? = null,
    val manualShelfName: String,

    // products grouped by department
    private val departmentsMap: Map<DepartmentResponse, ImmutableList<Product>>? = null
) {
    fun hasProducts(): Boolean {
        return !products.isEmpty()
    }

    /**
     * A null department name becomes an empty string, and departments sharing a name collapse to
     * one entry, with the later one overwriting the earlier.
     */
    fun getDepartments(): Map<String, ImmutableList<Product>>? =
        departmentsMap?.mapKeys { (key, _) -> key.name ?: "" }

    /**
     * Maps each department name to its department, using the same key rules as getDepartments.
     */
    fun getDepartmentResponses(): Map<String, DepartmentResponse>? =
        departmentsMap?.keys?.associateBy { it }?.mapKeys { (key, _) -> key.name ?: "" }
}
