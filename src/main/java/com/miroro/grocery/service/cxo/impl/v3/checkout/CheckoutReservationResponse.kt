package com.miroro.grocery.service.cxo.impl.v3.checkout

/**
 * Reservation details response
 */
data class CheckoutReservationResponse(
        val id: String? = null,
        val expiryTime: Long = 0,
        val expired: Boolean = false,
        val isCrowdSourced: Boolean = false,
        val crowdSourceCarrier: String? = null,
        val selectedSlot : CheckoutSelectedSlotResponse?= null
)
