/*
 * Reads the order count from a session response, giving null when the session carries no order.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.response.SessionResponse
import lanletra.electrode.net.service.Transformer

object SessionOrderTotalTransformer : Transformer<SessionResponse, Int?> {
    override fun transform(response: SessionResponse): Int? = response.order?.orderCount
}
