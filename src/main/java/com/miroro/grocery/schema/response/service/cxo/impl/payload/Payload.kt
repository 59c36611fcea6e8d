/*
 * Carries cart info, items, a version number and eligibility flags. Only cart and items default to
 * null, so every Boolean flag and cartVersion must be given when constructing.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.payload

import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartInfoResponse
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartItemResponse

data class Payload(
        val canAddWARPItemToCart: Boolean,
        val cart: CartInfoResponse? = null,
        val cartVersion: Long,
        val checkoutable: Boolean,
        val eDeliveryCart: Boolean,
        val items: List<CartItemResponse>? = null,
        val nextDayEligible: Boolean
)
