/*
 * Holds one checkout line item as an immutable value; every field has a default, so an omitted
 * quantity is zero and averageWeight is one, while prices are carried as strings.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.response.VariantResponse
import java.math.BigDecimal

/**
 * Being a data class with only val fields, it gets value-based equals and hashCode, and a changed
 * item is made with copy.
 */
data class CheckoutItemResponse(
    val id: String? = null,
    val offerId: String? = null,
    val itemId: String? = null,
    val productName: String? = null,
    val thumbnailUrl: String? = null,
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val averageWeight: BigDecimal? = BigDecimal.ONE,
    val price: String? = null,
    val unitPrice: String? = null,
    val maxQuantityPerOrder: Int = 0,
    val isSubstitutable: Boolean = true,
    val isAlcoholic: Boolean = false,
    val isSnapEligible: Boolean? = false,
    val type: String? = null,
    val variants: List<VariantResponse>? = null,
    val salesUnit: String? = null,
    val weightIncrement: BigDecimal? = null,
    val unitOfMeasure: String? = null,
    val isSubstitutionsAllowed: Boolean = true
)
