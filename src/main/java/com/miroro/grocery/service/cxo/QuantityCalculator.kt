/*
 * Sums cart quantities, counting each weight-sold item as 1. For example, items with quantity 3
 * (unit) and 500 (weight) give 4.
 */
@file:JvmName("QuantityCalculator")

package com.miroro.grocery.service.cxo

import com.miroro.grocery.schema.model.SalesUnit
import com.miroro.grocery.schema.model.cxo.CartItem

fun List<CartItem>.getAccumulatedQuantity(): Int {
    return fold(0) { acc, cartItem ->
        val salesUnit = cartItem.product.salesUnit
        val quantityIncrement = if (salesUnit == SalesUnit.WEIGHT) 1 else cartItem.quantity
        acc + quantityIncrement
    }
}
