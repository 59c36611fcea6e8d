/*
 * Carries a cart's summary: identity, item count, store ids and nested totals, delivery and
 * reservation details, with reference fields left null when not supplied.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

data class CartInfoResponse(
    val id: String? = null,
    val type: String? = null,
    val customerId: String? = null,
    val itemCount: Int = 0,
    val storeIds: List<String>? = null,
    val totals: CartTotalsResponse? = null,
    val accessPoint: CartAccessPointResponse? = null,
    val shipping: CartShippingResponse? = null,
    val location: CartLocationResponse? = null,
    val reservation: CartReservationResponse? = null,
    val hasAlcoholicItem: Boolean = false,
    val isEbtCustomer: Boolean = false
)
