/*
 * All four fields default to null, so callers can supply any subset.
 */
package com.miroro.grocery.schema.model

data class MembershipCheckoutReserveSlotData(
    val membershipStatus: String? = null,
    val optIn: Boolean? = null,
    val isMembership: Boolean? = null,
    val storeId: String? = null
)
