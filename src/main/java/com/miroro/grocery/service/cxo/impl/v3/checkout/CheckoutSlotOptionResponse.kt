package com.miroro.grocery.service.cxo.impl.v3.checkout

import java.math.BigDecimal

/**
 *  Represents a data class for option response for slot-options call to checkout
 */
data class CheckoutSlotOptionResponse(
    val id: String? = null,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val cutoffTime: Long = 0,
    val price: String? = null,
    val memberDeliveryPrice: BigDecimal? = null,
    val slaInMins: Int = 0,
    val type: Int = 0,
    val priority: Int = 0,
    val accessPointId: String? = null,
    val isPrimary: Boolean? = true,
    val available: Boolean = false,
    val slotIndicator: String?
)
