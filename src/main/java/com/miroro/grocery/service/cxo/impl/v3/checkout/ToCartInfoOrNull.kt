/*
 * Wraps CheckoutResponse.toCartInfo as a function object typed to return a nullable CartInfo.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.cxo.CartInfo

private object ToCartInfoOrNull : (CheckoutResponse) -> CartInfo? by CheckoutResponse::toCartInfo
