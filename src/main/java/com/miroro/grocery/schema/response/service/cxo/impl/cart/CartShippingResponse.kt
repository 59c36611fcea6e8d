/*
 * Cart shipping address as nullable strings, each null by default; postalCode and phone are kept
 * as text.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

data class CartShippingResponse(
        val addressId: String? = null,
        val addressLineOne: String? = null,
        val addressLineTwo: String? = null,
        val city: String? = null,
        val state: String? = null,
        val postalCode: String? = null,
        val phone: String? = null
)
