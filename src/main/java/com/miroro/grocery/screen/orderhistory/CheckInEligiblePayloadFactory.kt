/*
 * The payload always holds both keys, each mapped to null when the provider is null.
 * CheckInBinderFragment reads the map back with these same keys.
 */
package com.miroro.grocery.screen.orderhistory

import com.miroro.grocery.checkin.CheckInUtil

import javax.inject.Inject

/**
 * Builds the check-in eligibility payload from a Pegasus order provider.
 */
class CheckInEligiblePayloadFactory @Inject constructor() {

    companion object {
        @JvmField
        var CHECK_IN_STATUS = "checkInStatus"

        @JvmField
        var CHECK_IN_ELIGIBLE_ORDERS = "checkInEligibleOrders"
    }

    fun getCheckInEligibleOrdersPayload(pegasusOrderProvider: CheckInUtil.PegasusOrderProvider?): Map<String, Any?> =
        mapOf(CHECK_IN_STATUS to pegasusOrderProvider?.checkInOrderStatus,
            CHECK_IN_ELIGIBLE_ORDERS to pegasusOrderProvider?.eligibleOrders)
}
