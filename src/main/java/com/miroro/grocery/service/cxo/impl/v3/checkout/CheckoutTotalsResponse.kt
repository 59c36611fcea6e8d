/*
 * Holds checkout totals, including amendment delta and refund amounts, as one immutable value with
 * optional fee and promotion lists.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

/**
 * Every field has a default, so an instance can be built with no arguments; absent amounts stay
 * null rather than becoming zero, and only quantityTotal defaults to 0.
 */
data class CheckoutTotalsResponse(
    val subTotal: String? = null,
    val taxTotal: String? = null,
    val grandTotal: String? = null,
    val quantityTotal: Int = 0,
    val preTaxTotal: String? = null,
    val shippingTotal: String? = null,
    val weightHoldTotal: String? = null,
    val ebtSnapEligible: String? = null,
    val ebtCashEligible: String? = null,
    val nonEbtEligibleAmount: String? = null,
    val deltaNonEbtEligibleAmount: String? = null,
    val fees: List<CheckoutFeeResponse>? = null,
    val promotionsDiscount: List<CheckoutPromotionTotalResponse>? = null,
    val bagFee: String? = null,
    val amountOwed: String? = null,
    val amendDeltaTotal: String? = null,
    val deltaTaxTotal: String? = null,
    val deltaWeightHoldTotal: String? = null,
    val deltaAdditionalFee: String? = null,
    val ebtSnapRefundTotal: String? = null,
    val ebtCashRefundTotal: String? = null
)
