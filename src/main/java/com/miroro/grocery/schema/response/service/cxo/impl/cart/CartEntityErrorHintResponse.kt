/*
 * Holds the optional code of a hint attached to a cart entity error.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

data class CartEntityErrorHintResponse(val code: String? = null)
