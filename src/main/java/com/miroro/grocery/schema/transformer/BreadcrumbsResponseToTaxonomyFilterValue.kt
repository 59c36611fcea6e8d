/*
 * Turns a breadcrumbs response into a taxonomy filter value and exposes that conversion as a
 * reusable function object.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Filter
import com.miroro.grocery.schema.response.ProductQueryResultResponse

internal object BreadcrumbsResponseToTaxonomyFilterValue : (ProductQueryResultResponse.BreadcrumbsResponse) -> Filter.TaxonomyFilterValue {
    /**
     * The mapping rules live in the response's toTaxonomyFilterValue extension; this object only
     * forwards to it.
     */
    override fun invoke(response: ProductQueryResultResponse.BreadcrumbsResponse) = response.toTaxonomyFilterValue()
}
