/*
 * Describes a checkout access point with its store, purchase limits, fulfillment type, slot days,
 * bag-fee and membership settings; every field has a default, so the class can be built with no
 * arguments.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key acceptsPAP maps to acceptsPayAtPickup, and money values such as the purchase limits
 * and bag fee are kept as strings.
 */
data class CheckoutAccessPointResponse(
    val id: String? = null,
    val name: String? = null,
    val storeId: String? = null,
    val minimumPurchase: String? = null,
    val maximumPurchase: String? = null,
    val fulfillmentType: String? = null,
    val supportedTimeZone: String? = null,
    val allowBagFee: Boolean = false,
    val slotDays: List<CheckoutSlotDayResponse>? = null,
    val locationInstruction: String? = null,
    val isStoreEbtEligible: Boolean = false,
    @JsonProperty("acceptsPAP") val acceptsPayAtPickup: Boolean = false,
    val isBagFeeMandatory: Boolean = false,
    val isMembership: Boolean? = null,
    val membershipEnabled: Boolean? = null,
    val membershipStartDate: String? = null,
    val bagFeeValue: String? = null
)
