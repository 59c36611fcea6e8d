/*
 * Carries one reservation address and whether it is the default.
 */
package com.miroro.grocery.schema.response

/**
 * All fields default to null when omitted.
 */
data class AddressReservationResponse (
    val addressLineOne : String? = null,
    val addressLineTwo : String? = null,
    val city : String? = null,
    val stateOrProvinceCode : String? = null,
    val postalCode : String? = null,
    val countryCode : String? = null,
    val isDefault : Boolean? = null
)
