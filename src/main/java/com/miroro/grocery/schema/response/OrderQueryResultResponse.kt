/*
 * Query result pairing a total count, defaulting to zero, with an optional order list.
 */
package com.miroro.grocery.schema.response

data class OrderQueryResultResponse(
    val totalCount: Int = 0,
    val orders: List<OrderResponse>? = null
)
