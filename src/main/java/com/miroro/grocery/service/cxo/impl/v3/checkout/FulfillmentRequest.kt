package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Only groups is always sent; every other field is omitted while null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
internal data class FulfillmentRequest(
    val groups: List<FulfillmentItem>,
    val membershipStatus: String? = null,
    val optIn: Boolean? = null,
    // Exposed as a field so it is serialized under its own name
    @JvmField val isMembership: Boolean? = null,
    val storeId: String? = null
)
