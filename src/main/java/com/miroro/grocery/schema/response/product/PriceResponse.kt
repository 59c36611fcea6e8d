/*
 * Carries a product's price as an immutable value whose fields all have defaults, so it can be
 * built from any subset of named arguments.
 */
package com.miroro.grocery.schema.response.product

import java.math.BigDecimal

/**
 * Prices are held as text; only salesQuantity is numeric, and it defaults to zero rather than
 * null.
 */
data class PriceResponse(
    val list: String? = null,
    val previousPrice: String? = null,
    val priceUnitOfMeasure: String? = null,
    val salesUnitOfMeasure: String? = null,
    val salesQuantity: BigDecimal? = BigDecimal.ZERO,
    val isClearance: Boolean = false,
    val unit: String? = null,
    val isRollback: Boolean = false,
    val displayPrice: String? = null,
    val min: String? = null,
    val max: String? = null,
    val displayCondition: String? = null,
    val displayUnitPrice: String? = null
)
