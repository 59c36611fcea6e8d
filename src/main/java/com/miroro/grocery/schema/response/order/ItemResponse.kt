/*
 * Turns item responses into order items and derives each item's order type and whole-number
 * quantity.
 */
package com.miroro.grocery.schema.response.order

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.computeQuantityForWeight
import com.miroro.grocery.schema.tryTransform
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.cxo.OrderItem
import com.miroro.grocery.schema.model.cxo.OrderType
import java.math.BigDecimal

/**
 * A null list yields an empty result, and mapNotNull drops any item whose transform returns null.
 */
fun List<ItemsResponse>?.toOrdersItems(logError: Boolean = true): ImmutableList<OrderItem> = orEmpty().mapNotNull {
  it.tryTransform({ item: ItemsResponse -> item.toOrderItem() }, logError)
}.immutableList()

internal fun ItemsResponse.computeOrderItemType(): OrderType {
  // Status is checked first. CANCELLED gives UNFULFILLED, and REJECTED or NIL_PICK gives REJECTED.
  // Otherwise a non-empty substituted list outranks a non-empty fulfilled list.
  return when(status) {
    "CANCELLED" -> OrderType.UNFULFILLED
    "REJECTED", "NIL_PICK" -> OrderType.REJECTED
    else -> when {
      !substituted.isEmpty() -> OrderType.SUBSTITUTED
      !fulfilled.isEmpty() -> OrderType.WEIGH_ADJUSTED
      else -> OrderType.FULFILLED
    }
  }
}

internal fun computeQuantity(quantityStep: BigDecimal, quantity: BigDecimal): Int {
  val computed = computeQuantityForWeight(
    quantity,
    quantityStep
  )
  // Math.round rounds halves up, so 2.5 becomes 3 and 2.4 becomes 2.
  return Math.round(computed.toDouble()).toInt()
}
