package com.miroro.grocery.schema.response.availability.v4

import com.miroro.grocery.schema.response.AddressResponse

/**
 * Details of a single access point - version 4
 */
data class AccessPointV4Response (
        val accessPointId: String? = null,
        val name: String? = null,
        val fulfillmentType: String? = null,
        val assortmentStoreId: String? = null,
        val minAmountForCheckout: Double = 0.0,
        val maxAmountForCheckout: Double = 0.0,
        val timeZone: String? = null,
        val address: AddressResponse? = null,
        val instructions: String? = null,
        val distance: String? = null,
        val expressOptions: List<ExpressOptionV4Response> = emptyList(),
        val isStoreEbtEligible: Boolean,
        val isMembership: Boolean? = false,
        val membershipStartDate: String? = null

)
