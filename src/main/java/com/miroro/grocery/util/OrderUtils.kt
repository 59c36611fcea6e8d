@file:JvmName("OrderUtils")

package com.miroro.grocery.util

import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.model.OrderStatus
import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.OrderItem
import com.miroro.grocery.schema.model.cxo.OrderType

fun Order.createCancelledOrder(): Order =
    copy(status = OrderStatus.CANCELLED)

/**
 * Keeps this order's version, unlike the purchase-contract variant, which takes the version from
 * the cart. Reservation falls back to the current one.
 */
fun Order.createAmendedOrderFromCart(amendResult: Cart): Order {
    val version = this.version
    val orderItems = amendResult.cartItems!!.mergeItemLists(this.items).immutableList()
    val reservation = amendResult.reservation ?: this.reservation
    return copy(
        version = version,
        items = orderItems,
        total = amendResult.total,
        reservation = reservation
    )
}

/**
 * Put all existing [items] into a new list. Iterates through each of the cart items in this list.
 *
 * If the offerId for the [CartItem] exists in the previous order, sum up the quantity
 * for the previous order + the new cart item.
 *
 * If it is totally new, creates a new OrderItem for that item with a [OrderType.UNFULFILLED].
 *
 * @return all order items to display as a single list.
 */
private fun List<CartItem>.mergeItemLists(items: List<OrderItem>): List<OrderItem> {
    // Copies the list but not its items, so both lists share the same OrderItem objects.
    val displayOrderItems = ArrayList<OrderItem>()
    displayOrderItems.addAll(items)

    forEach { cartItem ->
        val existingIndex = items.indexOfFirst { it.product.offerId == cartItem.product.offerId }
        if (existingIndex >= 0) {
            // Replaces the shared OrderItem with a copy holding the summed quantity, so the
            // source order keeps its own, e.g. 2 existing + 3 in cart = 5.
            displayOrderItems[existingIndex] = with(displayOrderItems[existingIndex]) {
                OrderItem(type, substitutedItems, fulfilled, isRefunded, refundedItem, nonRefundedItem,
                    fulfilledQuantity, quantity + cartItem.quantity, weightOrQuantity, total, product, id,
                    isSubstitutable, isSynchronized, isSubstitutionsAllowed)
            }
        } else {
            displayOrderItems.add(createUnfulfilledOrderItem(cartItem))
        }
    }

    return displayOrderItems
}

/**
 * Replaces all items with the cart's items, each marked UNFULFILLED, and takes the version from
 * the cart.
 */
fun Order.createAmendedOrderFromPurchaseContract(amendResult: Cart): Order {
    val version = amendResult.cartInfo!!.version
    val orderItems = amendResult.cartItems!!.map { createUnfulfilledOrderItem(it) }.immutableList()
    val reservation = amendResult.reservation ?: this.reservation
    return copy(
        version = version,
        items = orderItems,
        total = amendResult.total,
        reservation = reservation
    )
}

fun Order.updateOrderVersion(amendResult: Cart): Order {
    return copy(version = amendResult.cartInfo!!.version)
}

fun createUnfulfilledOrderItem(item: CartItem): OrderItem {
    return OrderItem(
        OrderType.UNFULFILLED, emptyList(), emptyList(),
        quantity = item.quantity,
        weightOrQuantity = item.weightOrQuantity,
        total = item.total,
        product = item.product,
        id = item.id,
        isSubstitutable = item.isSubstitutable,
        isSynchronized = item.isSynchronized,
        isSubstitutionsAllowed = item.isSubstitutionsAllowed)
}
