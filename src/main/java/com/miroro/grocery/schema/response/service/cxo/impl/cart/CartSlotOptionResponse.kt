package com.miroro.grocery.schema.response.service.cxo.impl.cart

/**
 * One slot of a cart slot day. Times are epoch milliseconds and prices decimal strings; a missing
 * isPrimary counts as primary.
 */
data class CartSlotOptionResponse(
        val id: String? = null,
        val startTime: Long = 0,
        val endTime: Long = 0,
        val cutoffTime: Long = 0,
        val price: String? = null,
        val memberDeliveryPrice: String? = null,
        val available: Boolean = false,
        val isPrimary: Boolean? = null,
        val slaInMins: Int = 0,
        val pickCompleteSla: Int = 0,
        val priority: Int = 0,
        val slotIndicator: String? = null)
