/*
 * One cart line change: an offer, its new decimal quantity, and any custom attributes.
 */
package com.miroro.grocery.service.cxo.impl.v3.cart

import java.math.BigDecimal

data class CartUpdatedCartItem(
    val offerId: String,
    val quantity: BigDecimal,
    val customAttributes: List<CustomAttribute>
)
