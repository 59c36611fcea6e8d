/*
 * Holds the amounts of an order total, such as subtotal, tax, fees, promotions, tip and grand
 * total, each as an optional string.
 */
package com.miroro.grocery.schema.response

data class TotalResponse(
    val subTotal: String? = null,
    val shippingCharges: String? = null,
    val totalTaxAmount: String? = null,
    val weightHoldAmount: String? = null,
    val bagFee: String? = null,
    val fees: String? = null,
    val promotions: String? = null,
    val grandTotal: String? = null,
    val driverTip: String? = null
)
