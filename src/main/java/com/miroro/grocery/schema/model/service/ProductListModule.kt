/*
 * Module variant that holds a titled list of products, plus an optional link and see-all labels
 * and beacon data.
 */
package com.miroro.grocery.schema.model.service

import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.WpaBeacon

/**
 * Only title and products are required; zone defaults to Int.MAX_VALUE and every other field
 * defaults to null.
 */
data class ProductListModule(
    val title: String,
    val products: List<Product>,
    val link: String? = null,
    val seeAllTitle: String? = null,
    val seeAllLinkText: String? = null,
    val zone: Int = Int.MAX_VALUE,
    val type: String? = null,
    val name: String? = null,
    val moduleType: String? = null,
    val p13nBeacon: Map<String, Any>? = null,
    val wpaBeacon: WpaBeacon? = null
) : Module()
