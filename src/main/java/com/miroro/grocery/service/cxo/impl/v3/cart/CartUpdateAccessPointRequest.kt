/*
 * Request body for moving a cart to an access point, with currency defaulting to USD and a null
 * addressId omitted.
 */
package com.miroro.grocery.service.cxo.impl.v3.cart

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
internal data class CartUpdateAccessPointRequest(
    val accessPointId: String,
    val currencyCode: String = "USD",
    val addressId: String? = null
)
