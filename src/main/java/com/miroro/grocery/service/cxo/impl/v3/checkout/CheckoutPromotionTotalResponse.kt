package com.miroro.grocery.service.cxo.impl.v3.checkout

/**
 * Cart promotion total response
 */
data class CheckoutPromotionTotalResponse(
    val amount: CheckoutPromotionTotalAmountResponse? = null
)
