/*
 * Wraps one promotion discount value, kept as a nullable string.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

data class CheckoutPromotionDiscountResponse(
    val value: String? = null
)
