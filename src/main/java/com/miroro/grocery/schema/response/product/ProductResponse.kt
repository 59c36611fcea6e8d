/*
 * Describes one product in a response: identifiers, basic and detailed info, nutrition, store
 * pricing, status, error text and ad metadata, each held in a nullable or defaulted field.
 */
package com.miroro.grocery.schema.response.product

import com.fasterxml.jackson.annotation.JsonProperty
import com.miroro.grocery.schema.model.AdsMeta

data class ProductResponse(
    val sku: String? = null,
    @JsonProperty("USItemId")
    val usItemId: String? = null,
    @JsonProperty("id")
    val listItemId: String? = null,
    val offerId: String? = null,
    val rank: Int = 0,
    val upcs: List<String>? = null,
    val basic: BasicResponse? = null,
    val detailed: ProductDetailedResponse? = null,
    val nutritionFacts: NutritionResponse? = null,
    val store: StoreResponse? = null,
    val error: String? = null,
    val isRollback: Boolean = false,
    val description: String? = null,
    val transactable: Boolean = false,
    val status: String? = null,
    val isWpaAd: Boolean? = false,
    val adsMeta: List<AdsMeta>? = null
)
