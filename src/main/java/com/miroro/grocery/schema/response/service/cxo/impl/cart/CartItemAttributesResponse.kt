/*
 * Maps a cart item's sales unit and factor from named JSON keys.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class CartItemAttributesResponse (
    @JsonProperty("karf_sales_unit")
    val salesUnit: String? = null,
    @JsonProperty("karf_average_maximum_quantity_factor")
    val averageWeight: BigDecimal? = BigDecimal.ONE
)
