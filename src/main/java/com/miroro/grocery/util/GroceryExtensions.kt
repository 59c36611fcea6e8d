/*
 * Formats a Slot as text. toAnalyticsAttributes reuses toSlotIntervalString alongside the slot's
 * price and weekday.
 */
package com.miroro.grocery.util

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.Slot
import java.util.HashMap
import java.util.Locale

fun Slot.toAnalyticsAttributes(): Map<String, String> = HashMap<String, String>().apply {
    put("slotCost", MoneyUtil.formatWithAmount(this@toAnalyticsAttributes.price))
    // Locale.US keeps the weekday in English, e.g. "Monday", on any device locale.
    put("slotDay", this@toAnalyticsAttributes.startTime.toString("EEEE", Locale.US))
    put("slotTime", this@toAnalyticsAttributes.toSlotIntervalString())
}

fun Slot.toSlotIntervalString(): String {
    // With an indicator, its lowercased name comes first, as in "name 09:00 - 11:00"; without one,
    // the result is "09:00 - 11:00".
    return (this.slotIndicator?.let {
        String.format(
            "%s %s - %s",
            it.name.toLowerCase(),
            startTime.toString("HH:mm"),
            endTime.toString("HH:mm")
        )
    } ?: run {
        String.format(
            "%s - %s",
            startTime.toString("HH:mm"),
            endTime.toString("HH:mm")
        )
    })
}
