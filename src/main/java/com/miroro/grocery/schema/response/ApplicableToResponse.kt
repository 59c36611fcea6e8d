/*
 * Flags which item, shipping and fee amounts apply, each bound to an upper-case JSON key.
 */
package com.miroro.grocery.schema.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * No field has a default value.
 */
data class ApplicableToResponse(
    @JsonProperty("ITEM_TAX") val itemTax: Boolean?,
    @JsonProperty("FEE") val fee: Boolean?,
    @JsonProperty("SHIP_PRICE") val shipPrice: Boolean?,
    @JsonProperty("ITEM_PRICE") val itemPrice: Boolean?,
    @JsonProperty("SHIP_TAX") val shipTax: Boolean?
)
