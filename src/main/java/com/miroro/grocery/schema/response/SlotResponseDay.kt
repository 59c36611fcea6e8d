/*
 * Groups one day's slots for an access point and fulfillment type.
 */
package com.miroro.grocery.schema.response

data class SlotResponseDay(
    val accessPointId: String? = null,
    val day: String? = null,
    val fulfillmentType: String? = null,
    val slots: List<SlotResponse>? = null
)
