/*
 * Describes one cart line; substituted and fulfilled items nest as lists of the same type, so
 * lines can form a tree.
 */
package com.miroro.grocery.schema.response

import com.miroro.grocery.schema.response.product.ProductResponse
import java.math.BigDecimal

data class CartItemResponse(
    val orderData: OrderData? = null,
    val product: ProductResponse? = null,
    val fulfillmentState: String? = null,
    val substitutedItems: List<CartItemResponse>? = null,
    val fulfilled: List<CartItemResponse>? = null
) {
    /**
     * When absent, quantity defaults to zero and both substitution flags default to true.
     */
    class OrderData(
        val id: String? = null,
        val quantity: BigDecimal = BigDecimal.ZERO,
        val isSubstitutable: Boolean = true,
        val total: String? = null,
        val isSubstitutionsAllowed: Boolean = true
    )
}
