/*
 * Request body listing coupon codes to apply, possibly several at once.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

data class ApplyPromotionRequest(
    val coupons: List<String>
)
