/*
 * Groups products under a description, with an optional taxonomy id, title and beacon data.
 */
package com.miroro.grocery.schema.model

data class ProductList(val description: String, val products: List<Product>, val taxonomyNodeId: String?, val p13nBeacon: Map<String, Any>? = null, val title: String? = null, val wpaBeacon: WpaBeacon? = null)
