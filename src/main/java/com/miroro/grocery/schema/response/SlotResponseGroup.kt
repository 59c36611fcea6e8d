/*
 * Wraps a slot list with a flag, hasMinutesInTimes, defaulting to false.
 */
package com.miroro.grocery.schema.response

data class SlotResponseGroup(
    val hasMinutesInTimes: Boolean = false,
    val slots: List<SlotResponse>? = null
)
