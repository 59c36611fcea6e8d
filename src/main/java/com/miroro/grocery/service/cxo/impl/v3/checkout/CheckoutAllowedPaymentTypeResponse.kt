/*
 * Names one allowed payment type and whether it requires a CVV.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

data class CheckoutAllowedPaymentTypeResponse(val type: String? = null, val cvvRequired: Boolean = false)
