/*
 * Holds a session payload with every part optional; Jackson maps the JSON keys code and
 * recaptchaKey onto errorType and reCaptchaKey.
 */
package com.miroro.grocery.schema.response

import com.fasterxml.jackson.annotation.JsonProperty

data class SessionResponse(
    @JsonProperty("code") val errorType: String? = null,
    val customer: CustomerResponse? = null,
    val cart: CartResponse? = null,
    @JsonProperty("recaptchaKey") val reCaptchaKey: String? = null,
    val correlationId: String? = null,
    val order: OrderResponse? = null
)
