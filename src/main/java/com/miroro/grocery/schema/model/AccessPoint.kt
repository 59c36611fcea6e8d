/*
 * Describes one place an order can be fulfilled from, built from JSON through the annotated
 * constructor, with optional store, address, checkout limits, alcohol, membership and bag-fee
 * details. A companion helper narrows a list of these to the entries whose fulfillment type
 * reports pickup.
 */
package com.miroro.grocery.schema.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.immutableList
import org.joda.money.Money

/**
 * Each parameter is bound to the JSON property named in its annotation. The parameters with
 * defaults can be left out when constructing in Kotlin, while id, fulfillmentType and
 * expressOptions are non-null.
 */
data class AccessPoint @JsonCreator constructor(
    @param:JsonProperty("id")
    val id: String,
    @param:JsonProperty("fulfillmentType")
    val fulfillmentType: FulfillmentType,
    @param:JsonProperty("name")
    val name: String?,
    @param:JsonProperty("storeId")
    val storeId: String?,
    @param:JsonProperty("address")
    val address: Address?,
    @param:JsonProperty("instructions")
    val instructions: String?,
    @param:JsonProperty("distance")
    val distance: String?,
    @param:JsonProperty("expressOptions")
    val expressOptions: List<ExpressOption>,
    @param:JsonProperty("ebtSupported")
    val isEbtSupported: Boolean?,
    @param:JsonProperty("minAmountForCheckout")
    val minAmountForCheckout: Money?,
    @param:JsonProperty("maxAmountForCheckout")
    val maxAmountForCheckout: Money? = MoneyUtil.ZERO,
    @param:JsonProperty("allowAlcohol")
    val allowAlcohol: Boolean = false,
    @param:JsonProperty("membership")
    val isMembership: Boolean = false,
    @param:JsonProperty("membershipStartData")
    val membershipStartDate: String? = null,
    @param:JsonProperty("bagFeeValue")
    val bagFeeValue: Money? = MoneyUtil.ZERO
) {
    companion object {
        @JvmStatic
        fun filterPickupLocations(accessPoints: List<AccessPoint>): ImmutableList<AccessPoint> {
            // Keeps input order and drops every entry whose type is not pickup; an empty input
            // gives an empty list.
            return accessPoints.filter { it.fulfillmentType.isPickup() }.immutableList()
        }
    }

}
