/*
 * Holds a recent-order count and optional next and previous orders, all nullable.
 */
package com.miroro.grocery.schema.response

data class RecentOrdersResponse(
        val orderCount: Int? = null,
        val orderNext: OrderResponse? = null,
        val orderPrevious: OrderResponse? = null
)
