/*
 * Describes one slot, keeping times and prices as strings; slotIndicator has no default, so every
 * constructor call must supply it.
 */
package com.miroro.grocery.schema.response

data class SlotResponse(
    val cutOffTime :String? = null,
    val end: String? = null,
    val isAvailable: Boolean = false,
    val price: String? = null,
    val memberPrice: String? = null,
    val slotId: String? = null,
    val start: String? = null,
    val slotMetadata: SlotMetaDataResponse? = null,
    val isPrimary: Boolean? = true,
    val slaInMins: Int? = 0,
    val slotIndicator: String?
)
