package com.miroro.grocery.schema.response.service.cxo.impl.checkout

/**
 * One day of slots; day is written yyyy-MM-dd.
 */
data class SlotDayResponse(
    val day: String? = null,
    val slots: List<SlotResponse>? = null
)
