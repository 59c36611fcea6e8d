/*
 * Holds a checkout fee amount as a nullable string, defaulting to null.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

data class CheckoutFeeResponse(
    val amount: String? = null,
)
