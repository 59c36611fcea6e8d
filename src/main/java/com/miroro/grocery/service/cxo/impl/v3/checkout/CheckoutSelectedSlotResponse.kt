/*
 * Holds one selected checkout slot as an immutable value, and every property has a default, so an
 * instance can be built with no arguments.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import java.math.BigDecimal

/**
 * Numbers and times default to zero and text to null, but isPrimary defaults to true while still
 * accepting null.
 */
data class CheckoutSelectedSlotResponse(
    val id: String? = null,
    val type: String? = null,
    val priority: Int = 0,
    val startTime: Long = 0L,
    val slaInMins: Int = 0,
    val endTime: Long = 0L,
    val cutoffTime: Long = 0L,
    val price: String? = null,
    val accessPointId: String? = null,
    val isPrimary: Boolean? = true,
    val fulfillmentType: String? = null,
    val day: String? = null,
    val memberDeliveryPrice: BigDecimal? = null
)
