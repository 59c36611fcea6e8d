/*
 * Optional order count and user type, with the next and previous orders.
 */
package com.miroro.grocery.schema.model

data class RecentOrders(
        val orderCount: Int? = null,
        val userType: String? = null,
        val orderNext: Order? = null,
        val orderPrevious: Order? = null
)
