package com.miroro.grocery.schema.response.service.cxo.impl.checkout

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * The delivery address of a contract, and the instructions for the driver. A place-order request
 * sends only the instructions; null fields are left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CheckoutShipping(
    val preferenceId: String? = null,
    val addressLineOne: String? = null,
    val addressLineTwo: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val phone: String? = null,
    val deliveryInstructions: String? = null
)
