package com.miroro.grocery.schema.response

/**
 * An access point (a store's pickup point or delivery area) as the V3 services send it. Purchase
 * limits are decimal strings.
 */
data class AccessPointResponse(
    val id: String? = null,
    val name: String? = null,
    val fulfillmentType: String? = null,
    val storeId: String? = null,
    val address: AddressResponse? = null,
    val instructions: String? = null,
    val distance: String? = null,
    val expressOptions: List<ExpressOptionResponse>? = null,
    val isStoreEbtEligible: Boolean = false,
    val minimumPurchase: String? = null,
    val maximumPurchase: String? = null,
    val allowAlcohol: Boolean = false,
    val isMembership: Boolean = false,
    val membershipStartDate: String? = null
)
