/*
 * Groups all item updates into one list so they are sent in a single request.
 */
package com.miroro.grocery.service.cxo.impl.v3.cart

internal data class CartUpdateCartItemsRequest(
    val cartItems: List<CartUpdatedCartItem>
)
