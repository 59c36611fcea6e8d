package com.miroro.grocery.screen.orderhistory

import com.google.common.collect.ImmutableList
import com.miroro.grocery.analytics.SectionAnalytics
import com.miroro.grocery.schema.model.cxo.CartApiSupplements
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.OrderItem
import com.miroro.grocery.service.cxo.CartManager

/**
 * Adds each past order item to the cart. Returns true if any item was capped below its ordered
 * quantity. Once true, it stays true for the rest of the loop.
 */
fun updateItemsInCart(items: ImmutableList<OrderItem>, cartManager: CartManager): Boolean {
    var isCollectiveItemLimitExceeded = false
    for (orderItem in items) {
        val cartItem = cartManager.getCartItem(orderItem.id)
        val supplements = CartApiSupplements()
        supplements.section = SectionAnalytics.ORDER_DETAILS.name
        supplements.isSynchronized = false
        // An OrderItem is passed where getRelativeChange takes a CartItem.
        val relativeChange = getRelativeChange(cartItem, orderItem)
        if (!isCollectiveItemLimitExceeded) {
            isCollectiveItemLimitExceeded = isItemLimitExceeded(relativeChange, orderItem.quantity)
        }
        //Minimum item maximum quantity gets returned as the params for updatItem method
        cartManager.updateItem(orderItem.product, relativeChange, supplements)
    }
    return isCollectiveItemLimitExceeded
}

/**
 * This method checks for is Item limit exceeded or not.
 * @param relativeChange is quantity that gets returned to get updated and added in the cart
 *  @param quantityToAdd is the actual quantity of items
 * @return true if Item limit gets exceeded than the max allowed, returns false if not exceeded
 */
private fun isItemLimitExceeded(relativeChange: Int, quantityToAdd: Int): Boolean = relativeChange != quantityToAdd


/**
 * With 3 in the cart, 4 ordered and a maximum of 5, the result is 2. If the cart already holds the
 * maximum or more, the result is zero or negative. With no cart item, the full ordered quantity is
 * returned unchecked.
 */
fun getRelativeChange(itemInCurrentCart: CartItem?, previousOrderItem: CartItem): Int {
    var relativeChange = previousOrderItem.quantity
    itemInCurrentCart?.also {
        val quantityInCart = it.quantity
        val maxAllowedQuantity = it.product.maxAllowedQuantity
        if (quantityInCart + relativeChange > maxAllowedQuantity)
            relativeChange = maxAllowedQuantity - quantityInCart
    }
    return relativeChange
}
