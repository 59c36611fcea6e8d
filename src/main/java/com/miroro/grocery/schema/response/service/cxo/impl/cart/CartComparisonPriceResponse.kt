/*
 * Binds the JSON key isRollback, which Jackson would otherwise derive as rollback.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

import com.fasterxml.jackson.annotation.JsonProperty

data class CartComparisonPriceResponse(
    @JsonProperty("isRollback")
    val isRollback: Boolean = false
)
