/*
 * Converts a Slot's start, end and cutoff times to epoch milliseconds, in that order, for
 * SelectedSlotPayload.
 */
package com.miroro.grocery.screen.orderhistory

import com.miroro.grocery.schema.model.Slot

fun getSelectedSlotPayload(selectedSlot: Slot): SelectedSlotPayload {
    return SelectedSlotPayload(
       selectedSlot.startTime.millis,
       selectedSlot.endTime.millis,
       selectedSlot.cutoffTime.millis
    )
}
