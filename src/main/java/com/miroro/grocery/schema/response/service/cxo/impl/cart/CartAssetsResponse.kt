/*
 * Wraps the primary assets as an optional list of string-to-string maps.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

import java.util.HashMap

data class CartAssetsResponse(val primary: List<HashMap<String, String>>? = null)
