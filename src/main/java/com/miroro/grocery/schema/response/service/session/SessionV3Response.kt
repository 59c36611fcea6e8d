/*
 * Gathers a session's customer, cart, items, recent orders and correlation id into one response,
 * with JSON key code read as errorType and recaptchaKey as reCaptchaKey.
 */
package com.miroro.grocery.schema.response.service.session

import com.fasterxml.jackson.annotation.JsonProperty
import com.miroro.grocery.schema.response.CustomerResponse
import com.miroro.grocery.schema.response.RecentOrdersResponse
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartInfoResponse
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartItemResponse

/**
 * Only cartVersion lacks a default, so every construction must supply it.
 */
data class SessionV3Response(
    @JsonProperty("code")
    val errorType: String? = null,
    val customer: CustomerResponse? = null,
    val cart: CartInfoResponse? = null,
    val items: List<CartItemResponse>? = null,
    val cartVersion: Long,
    val orders: RecentOrdersResponse? = null,
    @JsonProperty("recaptchaKey")
    val reCaptchaKey: String? = null,
    val correlationId: String? = null
)
