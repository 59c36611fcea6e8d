package com.miroro.grocery.service.cxo.impl.v3.checkout

/**
 *  Represents a data class for day response for slot-options call to checkout
 */
data class CheckoutSlotDayResponse(
    val day: String? = null,
    val supportedTimeZone: String? = null,
    val fulfillmentType: String? = null,
    val slotOptions: List<CheckoutSlotOptionResponse>? = null
)
