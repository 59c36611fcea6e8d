/*
 * Carries a cart's location as a plain response value: postal, city, region and country codes,
 * address lines and an access point name.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

/**
 * Every field is optional, and isDefault falls back to false when not given.
 */
data class CartLocationResponse(
    val postalCode: String? = null,
    val city: String? = null,
    val stateOrProvinceCode: String? = null,
    val countryCode: String? = null,
    val isDefault: Boolean = false,
    val addressLineOne: String? = null,
    val addressLineTwo: String? = null,
    val accessPointName: String? = null
)
