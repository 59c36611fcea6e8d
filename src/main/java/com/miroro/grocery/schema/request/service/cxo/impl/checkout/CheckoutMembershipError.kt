/*
 * Error payload that pairs a status code with optional error text, an error code, checkout details
 * and a list of string errors.
 */
package com.miroro.grocery.schema.request.service.cxo.impl.checkout

import com.fasterxml.jackson.annotation.JsonProperty
import com.miroro.grocery.schema.model.cxo.CheckoutDetails
import java.net.HttpURLConnection

/**
 * With no arguments, statusCode is 200 and every other field is null; the JSON key code fills
 * errorCode.
 */
data class CheckoutMembershipError(
    val statusCode: Int = HttpURLConnection.HTTP_OK,

    val error: String? = null,

    val message: String? = null,

    @JsonProperty("code")
    val errorCode: String? = null,

    val details: CheckoutDetails? = null,

    val pangaeaErrors: List<String>? = null
)
