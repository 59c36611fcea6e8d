/*
 * Converts an OrderResponse into a nullable Order through toOrderV4OrNull.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.response.OrderResponse
import lanletra.electrode.net.service.Transformer

object OrderNextTransformerV4 : Transformer<OrderResponse, Order?> {

    override fun transform(response: OrderResponse): Order? {
        // isNextOrder is fixed to false for every call.
        return response.toOrderV4OrNull(isNextOrder = false)
    }
}
