/*
 * Start, end and cutoff times of a selected slot, as epoch milliseconds.
 */
package com.miroro.grocery.screen.orderhistory

data class SelectedSlotPayload(
        val startTimeEpoch: Long,
        val endTimeEpoch: Long,
        val cutoffTimeEpoch: Long
)
