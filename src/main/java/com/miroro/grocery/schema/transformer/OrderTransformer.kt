/*
 * Reads a single nullable Order out of an OrderQueryResultResponse.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.response.OrderQueryResultResponse
import lanletra.electrode.net.service.Transformer

object OrderTransformer : Transformer<OrderQueryResultResponse, Order?> {

    override fun transform(response: OrderQueryResultResponse): Order? {
        // Any null from toOrderV4OrNullV4 is returned unchanged.
        return response.toOrderV4OrNullV4()
    }
}
