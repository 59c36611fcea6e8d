/*
 * Immutable order result; orderVersion is 1 unless given.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

data class CheckoutOrderResponse(
    val orderId: String? = null,
    val status: String? = null,
    val orderVersion: Long? = 1L
)
