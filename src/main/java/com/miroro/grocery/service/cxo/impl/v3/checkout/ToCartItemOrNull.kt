/*
 * Wraps CheckoutItemResponse.toCartItem as a function object with a nullable CartItem result.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.cxo.CartItem

private object ToCartItemOrNull : (CheckoutItemResponse) -> CartItem? by CheckoutItemResponse::toCartItem
