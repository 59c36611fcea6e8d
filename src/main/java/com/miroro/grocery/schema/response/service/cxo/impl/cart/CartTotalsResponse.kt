package com.miroro.grocery.schema.response.service.cxo.impl.cart

/**
 * The cart's totals; only the subtotal, a decimal string, is sent.
 */
data class CartTotalsResponse(
        val subTotal: String? = null)
