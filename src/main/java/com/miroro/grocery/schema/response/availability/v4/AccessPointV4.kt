/*
 * Holds one access point from the version 4 availability api as a data class, with a companion
 * helper that narrows a list to pickup access points. When maxAmountForCheckout is omitted, it
 * defaults to MoneyUtil.ZERO.
 */
package com.miroro.grocery.schema.response.availability.v4

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.FulfillmentType
import org.joda.money.Money

/**
 * Represents the details of a single access point returned by the availability api, version 4
 *
 * @param fulfillmentType the fulfillment type
 */
data class AccessPointV4(
    val id: String,
    val fulfillmentType: FulfillmentType,
    val name: String?,
    val storeId: String?,
    val address: Address?,
    val instructions: String?,
    val distance: String,
    val expressOptions: List<ExpressOptionV4>,
    val isEbtSupported: Boolean,
    val minAmountForCheckout: Money,
    val maxAmountForCheckout: Money? = MoneyUtil.ZERO
) {
    companion object {
        @JvmStatic
        fun filterPickupLocations(accessPoints: List<AccessPointV4>): ImmutableList<AccessPointV4> {
            // Keeps the input order and drops each access point whose fulfillmentType.isPickup()
            // returns false, so an empty list gives an empty result.
            return (accessPoints.filter { it.fulfillmentType.isPickup() }).immutableList()
        }
    }
}
