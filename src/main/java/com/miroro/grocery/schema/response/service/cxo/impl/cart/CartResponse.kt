/*
 * Cart reply holding cart info, items and cartVersion; both lists default to null, not to empty
 * lists.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

data class CartResponse(
        val cart: CartInfoResponse? = null,
        val items: List<CartItemResponse>? = null,
        val cartVersion: Long = 0,
        val pangaeaErrors: List<String>? = null)
