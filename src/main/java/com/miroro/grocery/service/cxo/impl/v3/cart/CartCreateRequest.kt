package com.miroro.grocery.service.cxo.impl.v3.cart

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Contains the data required to create a new grocery cart.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
internal data class CartCreateRequest(
    val customerId: String,
    val accessPointId: String,
    val customerType: String,
    val currencyCode: String = "USD",
    val addressId: String? = null
)
