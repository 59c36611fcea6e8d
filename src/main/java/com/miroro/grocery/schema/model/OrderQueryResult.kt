package com.miroro.grocery.schema.model

import com.google.common.collect.ImmutableList

/**
 * The response object from fetching a set of orders
 * @property orders the resulting orders
 * @property totalCount the total number of orders (great if pagination is in view)
 */
data class OrderQueryResult(
        val totalCount: Int,
        val orders: ImmutableList<Order>
) {
    /**
     * Looks only at the returned list, not at totalCount.
     */
    fun hasOrders(): Boolean = orders.isNotEmpty()
}
