package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.response.DiscountAwardResponse

/**
 * Cart promotion response
 */
data class CheckoutPromotionResponse(
        val promotionId: String? = null,
        val coupons: List<String>? = emptyList(),
        val descriptionDetails: String? = null,
        val endDate: Long = 0,
        val discountsAward: List<DiscountAwardResponse>? = null
)
