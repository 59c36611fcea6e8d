/*
 * Wraps the slot days for a cart, null when none are given.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

data class CartGetSlotResponse(
    val slotDays: List<CartSlotDayResponse>? = null
)
