/*
 * Session result holding the cart, customer, store, availability, favorites, recent orders and
 * plans, plus any internal sub-errors.
 */
package com.miroro.grocery.schema.model.v4.session

import com.miroro.grocery.schema.model.AvailablePlans
import com.miroro.grocery.schema.model.Customer
import com.miroro.grocery.schema.model.RecentOrders
import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.response.availability.v4.ServiceAvailabilityV4

class SuccessfulSessionV4(
    val internalError: List<SessionV4InternalError>?,
    val isFirstVisit: Boolean,
    val cart: Cart?,
    val customer: Customer,
    val storeId: String? = null,
    val serviceAvailabilityV4: ServiceAvailabilityV4?,
    val favorites: List<String>? = null,
    val recentOrders: RecentOrders? = null,
    val availablePlans: AvailablePlans? = null
) : SessionV4() {
    /**
     * This is fixed at NONE, so hasError stays false even when internalError lists failures;
     * callers must read that list themselves.
     */
    override val error: SessionV4.ErrorType
        get() = SessionV4.ErrorType.NONE
}
