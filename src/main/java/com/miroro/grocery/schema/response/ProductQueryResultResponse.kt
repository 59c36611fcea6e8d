/*
 * Immutable models for a product query result: one page of products located by offset within
 * totalCount, plus the filters, search facets, sort options and breadcrumbs that go with it.
 * Nested types describe filter values, a department tree and breadcrumb levels. Most properties
 * default to null or zero so they can be omitted; userModalType and departments have no default
 * and must always be supplied.
 */
package com.miroro.grocery.schema.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.miroro.grocery.schema.model.SortOption
import com.miroro.grocery.schema.response.product.ProductResponse

data class ProductQueryResultResponse(
        val description: String? = null,
        val strategy: String? = null,
        val taxonomyNodeId: String? = null,
        val totalCount: Int = 0,
        val offset: Int = 0,
        val products: List<ProductResponse>? = null,
        val filters: List<FilterResponse>? = null,
        val searchFacets: SearchFacetResponse? = null,
        val sortOptions: List<SortOption>? = null,
        val manualShelfName: String? = null,
        val breadcrumbs: List<BreadcrumbsResponse>? = null,
        val userModalType: String?) {

    /**
     * displayName is bound to the JSON key display_name through its constructor parameter.
     */
    data class FilterResponse(
        @param:JsonProperty(
            "display_name"
        ) val displayName: String? = null
        , val name: String? = null
        , val values: List<Value>? = null) {

        data class Value(
                    val id: String? = null,
                    val name: String? = null,
                    val count: Int = 0)
    }

    data class SearchFacetResponse(
            val facets: List<FilterResponse>? = null,
            val departments: List<DepartmentsResponse>
    )

    data class BreadcrumbsResponse(
            val id: String? = null,
            val name: String? = null,
            @param:JsonProperty("cat_level") val categoryLevel: Int? = null
    )

    /**
     * Departments nest recursively through children, which defaults to an empty list rather than
     * null.
     */
    data class DepartmentsResponse(
            val id: String? = null,
            val name: String? = null,
            val count: Int? = null,
            val children: List<DepartmentsResponse>? = ArrayList()
    )
}
