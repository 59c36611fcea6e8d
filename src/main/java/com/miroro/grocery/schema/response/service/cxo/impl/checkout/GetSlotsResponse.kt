package com.miroro.grocery.schema.response.service.cxo.impl.checkout

/**
 * The slots of an access point, by day; every time in it is read in timeZone.
 */
data class GetSlotsResponse(
    val timeZone: String? = null,
    val slotDays: List<SlotDayResponse>? = null
)
