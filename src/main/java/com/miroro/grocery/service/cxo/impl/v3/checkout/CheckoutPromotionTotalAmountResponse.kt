package com.miroro.grocery.service.cxo.impl.v3.checkout

/**
 * Cart promotion total amount response
 */
data class CheckoutPromotionTotalAmountResponse(
    val currencyAmount: String? = null
)
