/*
 * Turns an order-info response nested in a cart response into the order info model.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.cxo.OrderInfo
import com.miroro.grocery.schema.response.CartResponse

internal object OrderInfoResponseToOrderInfo : (CartResponse.OrderInfoResponse) -> OrderInfo {
    /**
     * Forwards to toOrderInfo, so any change to the mapping belongs there.
     */
    override fun invoke(response: CartResponse.OrderInfoResponse) = response.toOrderInfo()
}
