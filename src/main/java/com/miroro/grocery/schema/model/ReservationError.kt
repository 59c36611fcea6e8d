/*
 * Holds a reservation failure as a data class: an error code, the out-of-stock cart items, an
 * optional new address, a new subtotal and an optional minimum threshold. The companion turns the
 * wire code strings into the nested ErrorCode enum.
 */
package com.miroro.grocery.schema.model

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.cxo.CartItem
import org.joda.money.Money

/**
 * Reservation Error object
 */
data class ReservationError(
    val code: ErrorCode,
    val oosItems: ImmutableList<CartItem>,
    val newLocation: ReservationAddress?,
    val newSubTotal: Money,
    val minThreshold: Money?
) {
    companion object {
        const val LOCATION_CHANGE_ERROR = "location_change_confirmation_required"
        const val LOCATION_CHANGE_AND_OUT_OF_STOCK_ERROR = "location_change_and_out_of_stock"
        const val OUT_OF_STOCK_ERROR = "out_of_stock"
        const val ALCOHOL_RESTRICTED_ERROR = "alcohol_items_not_supported"
        const val SLOT_TIME_RESTRICTED_ERROR = "slot_time_restricted_for_alcohol_item"

        /**
         * Matching is exact and case-sensitive. Null, or any string not listed, such as
         * "OUT_OF_STOCK" in upper case, comes out as LOCATION_CHANGE. Callers therefore cannot
         * tell an unknown code from a real location change.
         */
        fun fromStringToError(code: String?): ErrorCode {
            return when (code) {
                LOCATION_CHANGE_ERROR -> ErrorCode.LOCATION_CHANGE
                LOCATION_CHANGE_AND_OUT_OF_STOCK_ERROR -> ErrorCode.LOCATION_CHANGE_AND_OUT_OF_STOCK
                OUT_OF_STOCK_ERROR -> ErrorCode.OUT_OF_STOCK
                ALCOHOL_RESTRICTED_ERROR -> ErrorCode.ALCOHOL_RESTRICTED
                SLOT_TIME_RESTRICTED_ERROR -> ErrorCode.SLOT_TIME_RESTRICTED
                else -> ErrorCode.LOCATION_CHANGE // default to location change
            }
        }
    }

    enum class ErrorCode {
        LOCATION_CHANGE_AND_OUT_OF_STOCK,
        LOCATION_CHANGE,
        ALCOHOL_RESTRICTED,
        OUT_OF_STOCK,
        SLOT_TIME_RESTRICTED
    }
}
