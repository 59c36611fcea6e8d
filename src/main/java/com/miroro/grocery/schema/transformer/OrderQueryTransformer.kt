/*
 * Converts an OrderQueryResultResponse into an OrderQueryResult as a Transformer.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.OrderQueryResult
import com.miroro.grocery.schema.response.OrderQueryResultResponse
import lanletra.electrode.net.service.Transformer

object OrderQueryTransformer : Transformer<OrderQueryResultResponse, OrderQueryResult> {

    override fun transform(response: OrderQueryResultResponse): OrderQueryResult {
        // isOrderNextOrder is fixed to false; the return type admits no null.
        return response.toOrderV4QueryResult(isOrderNextOrder = false)
    }
}
