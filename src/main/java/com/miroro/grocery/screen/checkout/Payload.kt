/*
 * Checkout request body combining the optional checkout response with the shopper's bag-fee and
 * alcohol-disclosure acceptance and contact opt-in.
 */
package com.miroro.grocery.screen.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutResponse

@JsonIgnoreProperties
data class Payload(
    val response: CheckoutResponse?,
    val acceptBagFee: Boolean,
    val acceptAlcoholDisclosure: Boolean,
    val mobileNumber: String = "",
    val optIn: Boolean = false,
)
