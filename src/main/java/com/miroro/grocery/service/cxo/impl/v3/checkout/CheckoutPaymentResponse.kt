/*
 * Carries one checkout payment's details; every field is nullable and defaults to null, so any
 * subset may be set by name.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

/**
 * Amounts, balances and the expiry stay plain strings, so no parsing or validation happens here.
 */
data class CheckoutPaymentResponse(
    val paymentId: String? = null,
    val preferenceId: String? = null,
    val amountPaid: String? = null,
    val paymentType: String? = null,
    val cardType: String? = null,
    val lastFour: String? = null,
    val expires: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val billToAddressLineOne: String? = null,
    val billToCity: String? = null,
    val billToState: String? = null,
    val billToPostalCode: String? = null,
    val piHash: String? = null,
    val balance: String? = null,
    val remainingBalance: String? = null,
    val isDelta: Boolean? = null
)
