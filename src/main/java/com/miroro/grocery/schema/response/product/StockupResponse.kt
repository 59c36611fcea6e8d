/*
 * Bundles a titled product list with personalization and ad beacon data; any field may be null.
 */
package com.miroro.grocery.schema.response.product

import com.miroro.grocery.schema.model.WpaBeacon

data class StockupResponse(
    val products: List<ProductResponse>? = null,
    val p13nBeacon: Map<String, Any>? = null,
    val wpaBeacon: WpaBeacon? = null,
    val title: String? = null
)
