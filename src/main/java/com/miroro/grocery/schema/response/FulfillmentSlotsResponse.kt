/*
 * Holds express and scheduled slot days; timeZone has no default and must be passed.
 */
package com.miroro.grocery.schema.response

data class FulfillmentSlotsResponse(
    val timeZone: String?,
    val express: List<SlotResponseDay>? = null,
    val scheduled: List<SlotResponseDay>? = null,
)
