/*
 * Holds two checkout term acceptance flags, both false unless set.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

data class CheckoutTermsResponse(
    val alcoholAccepted: Boolean = false,
    val bagFeeAccepted: Boolean = false
)
