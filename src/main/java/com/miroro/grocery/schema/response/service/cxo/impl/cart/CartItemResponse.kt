/*
 * Carries one cart line item as a Jackson-mapped response: its identifiers, quantity and weight
 * step, price strings, per-order and stock limits, product flags, assets, variants and any errors
 * reported against the item.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

import com.fasterxml.jackson.annotation.JsonProperty
import com.miroro.grocery.schema.response.VariantResponse
import java.math.BigDecimal

/**
 * Every parameter except isSubstitutionsAllowed has a default, so building one in code needs only
 * that flag. The JSON key USItemId maps onto usItemId, and quantity starts at zero, not null.
 */
data class CartItemResponse(
    val id: String? = null,
    @JsonProperty("USItemId")
    val usItemId: String? = null,
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val weightIncrement: BigDecimal? = null,
    val price: String? = null,
    val offerId: String? = null,
    val name: String? = null,
    val maxItemCountPerOrder: Int = 0,
    val availableQuantity: Int = 0,
    val unitOfMeasure: String? = null,
    val comparisonPrice: CartComparisonPriceResponse? = null,
    @JsonProperty("isAlcohol") val isAlcohol: Boolean = false,
    val substitutable: Boolean = true,
    val assets: CartAssetsResponse? = null,
    val unitValuePrice: String? = null,
    val unitValuePriceType: String? = null,
    val type: String? = null,
    val variants: List<VariantResponse>? = null,
    val isSnapEligible: Boolean = false,
    val productAttributes: CartItemAttributesResponse? = null,
    val entityErrors: List<CartEntityErrorResponse>? = null,
    val isSubstitutionsAllowed: Boolean
)
