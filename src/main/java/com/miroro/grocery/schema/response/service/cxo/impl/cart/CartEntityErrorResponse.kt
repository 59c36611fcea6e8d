/*
 * Carries a cart entity error's code plus one optional hint object.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

data class CartEntityErrorResponse(val code: String? = null, val hints: CartEntityErrorHintResponse? = null)
