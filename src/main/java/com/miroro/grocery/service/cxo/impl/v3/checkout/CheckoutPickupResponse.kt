/*
 * Carries a pickup store's address and identity for checkout; each field is nullable and defaults
 * to null.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

data class CheckoutPickupResponse(
    val postalCode: String? = null,
    val addressLineOne: String? = null,
    val addressLineTwo: String? = null,
    val city: String? = null,
    val state: String? = null,
    val storeId: String? = null,
    val storeName: String? = null,
    val countryCode: String? = null
)
