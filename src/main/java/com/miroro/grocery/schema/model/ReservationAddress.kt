package com.miroro.grocery.schema.model

/**
 * Model for the new fulfillment address carried by a [com.miroro.grocery.schema.model.ReservationError].
 */
data class ReservationAddress(
    val addressLineOne: String,
    val addressLineTwo: String?,
    val city: String,
    val stateOrProvinceCode: String,
    val countryCode: String?,
    val postalCode: String,
    val isDefault: Boolean
)
