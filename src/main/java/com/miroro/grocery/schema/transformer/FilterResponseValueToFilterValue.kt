/*
 * Adapts a single filter response value into a filter value and exposes it as a function object.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Filter
import com.miroro.grocery.schema.response.ProductQueryResultResponse

internal object FilterResponseValueToFilterValue : (ProductQueryResultResponse.FilterResponse.Value) -> Filter.FilterValue {
    /**
     * Forwards to toFilterValue, which holds the actual field mapping.
     */
    override fun invoke(response: ProductQueryResultResponse.FilterResponse.Value) = response.toFilterValue()
}
