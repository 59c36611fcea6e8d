/*
 * Carries an order amendment with its items, expected order version and cart-clearing flag, and
 * omits a null alcohol-disclosure flag from JSON.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
data class AmendOrderRequest(
    val acceptAlcoholDisclosure: Boolean?,
    val orderVersion: Long,
    val clearCart: Boolean,
    val items: List<AmendedOrderItem>
)
