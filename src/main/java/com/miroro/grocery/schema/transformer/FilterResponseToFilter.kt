/*
 * Converts a filter response into a filter model; all conversion logic stays in toFilter.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Filter
import com.miroro.grocery.schema.response.ProductQueryResultResponse

/**
 * Can be passed directly to a mapping function over a list of filter responses.
 */
internal object FilterResponseToFilter : (ProductQueryResultResponse.FilterResponse) -> Filter {
    override fun invoke(response: ProductQueryResultResponse.FilterResponse) = response.toFilter()
}
