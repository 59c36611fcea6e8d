/*
 * Holds one checkout slot's times, prices and availability as an immutable data class. Every field
 * except slotIndicator has a default, so each constructor call must pass slotIndicator, even as
 * null.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.checkout

data class SlotResponse(
        val id: String? = null,
        val accessPointId: String? = null,
        val startTime: Long = 0,
        val endTime: Long = 0,
        val cutoffTime: Long = 0,
        val fulfillmentType: String? = null,
        val price: Double = 0.0,
        val memberPrice: String? = null,
        val isPrimary: Boolean? = true,
        val slaInMins: Int = 0,
        val available: Boolean = false,
        val slotMetadata: String? = null,
        val priority: Int = 0,
        val pickCompleteSla: Int =0,
        val slotIndicator: String?
)
