/*
 * Holds the fields of a reservation error reply, each nullable and defaulting to null.
 */
package com.miroro.grocery.schema.response

data class ReservationErrorResponse(
    val code: String? = null,
    val oosItems: List<CartItemResponse>? = null,
    val newLocation: AddressReservationResponse? = null,
    val newSubTotal: String? = null,
    val minThreshold: String? = null,
)
