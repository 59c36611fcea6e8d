/*
 * Describes a cart access point: its store, fulfillment type, time zone, purchase limits as
 * strings, and membership and eligibility flags.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

/**
 * Two flags are non-null and default to false; allowAlcohol is nullable yet also defaults to
 * false.
 */
data class CartAccessPointResponse(
    val id: String? = null,
    val name: String? = null,
    val storeId: String? = null,
    val fulfillmentType: String? = null,
    val supportedTimeZone: String? = null,
    val minimumPurchase: String? = null,
    val maximumPurchase: String? = null,
    val isCrowdSourced: Boolean = false,
    val isStoreEbtEligible: Boolean = false,
    val allowAlcohol: Boolean? = false,
    val isMembership: Boolean? = null,
    val membershipEnabled: Boolean? = null,
    val membershipStartDate: String? = null
)
