/*
 * Converts a reservation from an order response into the domain Reservation, filling fields the
 * response lacks with fixed placeholders. toReservationOrNull wraps toReservation in tryTransform,
 * so a failed conversion can come back as null instead of an exception.
 */
package com.miroro.grocery.schema.response.order

import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.cxo.Reservation
import com.miroro.grocery.schema.toDateTimeOrNull
import com.miroro.grocery.schema.toIntervalOrNull
import com.miroro.grocery.schema.tryTransform
import org.joda.time.Interval

data class ReservationResponse(
    val id: String? = null,
    val start: String?,
    val end: String?,
    val plannedDelivery: String?,
    val complete: String?,
    val cutOffTime: String,
    val amendCount: Int = 0
) {

    fun toReservation(treatCancelledAsNull: Boolean): Reservation {
        // Only false is accepted here. Passing true fails this require with
        // IllegalArgumentException.
        require(!treatCancelledAsNull)

        val fulfillmentType = requireNotNull(getFulfillmentType()) { "Reservation: fulfillmentType cannot be null" }

        // A missing start, or a start/end pair that does not parse, yields Interval(0L, 0L), a
        // zero-length interval at epoch 0.
        val interval = if (start != null) {
            this.start.toIntervalOrNull(this.end) ?: Interval(0L, 0L)
        } else {
            Interval(0L, 0L)
        }

        // The id falls back to MISSING_ID, and the second field always gets MISSING_ID. The
        // remaining values not taken from the response are filled with null, MoneyUtil.ZERO and 0.
        return Reservation(
            id ?: MISSING_ID,
            MISSING_ID,
            interval,
            cutOffTime.toDateTimeOrNull(),
            null,
            MoneyUtil.ZERO,
            fulfillmentType,
            plannedDelivery?.toDateTimeOrNull(),
            complete?.toDateTimeOrNull(),
            0,
            amendCount
        )
    }

    fun toReservationOrNull(
        treatCancelledAsNull: Boolean = false,
        logError: Boolean = true
    ): Reservation? = tryTransform({ toReservation(treatCancelledAsNull) }, logError)
}

internal const val MISSING_ID = "ID MISSING IN HTTP RESPONSE"

/**
 * Always returns UNSUPPORTED, so every reservation built here carries that type and the null check
 * in toReservation never trips.
 */
internal fun getFulfillmentType() = FulfillmentType.UNSUPPORTED
