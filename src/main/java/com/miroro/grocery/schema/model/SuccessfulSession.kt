/*
 * A session holding cart, customer and optional store and recent orders that always reports
 * ErrorType.NONE.
 */
package com.miroro.grocery.schema.model

import com.miroro.grocery.schema.model.cxo.Cart

class SuccessfulSession(
    val cart: Cart?,
    val customer: Customer,
    val storeId: String? = null,
    val recentOrders: RecentOrders? = null
) : Session() {

    override val error: ErrorType
        get() = ErrorType.NONE

}
