/*
 * Cart reservation data; when unset, id and selectedSlot are null, expiryTime is zero and expired
 * is false.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

data class CartReservationResponse(
        val id: String? = null,
        val expiryTime: Long = 0,
        val expired: Boolean = false,
        val selectedSlot: CartReservationSlotResponse? = null)
