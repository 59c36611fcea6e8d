package com.miroro.grocery.schema.model.cxo

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.SalesUnit
import java.math.BigDecimal
import org.joda.money.CurrencyUnit
import org.joda.money.Money

class CartItemHelper {
    companion object {

        /**
         * Calculate what the total weight value is based on the quantity step and the quantity.
         */
        @JvmStatic
        fun calculateWeight(quantityStep: BigDecimal, quantity: Int): BigDecimal {
            // The result keeps the step's scale, because the quantity is converted with scale
            // zero. For example, a step of 0.25 and a quantity of 3 give 0.75.
            return quantityStep.multiply(BigDecimal(quantity))
        }

        @JvmStatic
        fun calculateMaxQuantity(product: Product, newMaxQuantity: Int): Int {
            // For weighed items the limit is in weight units, so it becomes a count of steps,
            // truncated toward zero. For example, 10 with step 0.3 gives 33. A zero step gives
            // Int.MAX_VALUE.
            return if (product.isSoldByWeight) {
                (newMaxQuantity / product.quantityStep.toFloat()).toInt()
            } else {
                newMaxQuantity
            }
        }

        /**
         * Calculate the total of this item, applying its weight or quantity to the list price
         */
        @JvmStatic
        fun calculateTotal(item: CartItem): Money =
            calculateTotal(item.product, item.weightOrQuantity)

        @JvmStatic
        fun calculateTotal(p: Product, quantityOrWeight: BigDecimal): Money {
            // WEIGHT and EACH multiply the list price by the amount directly. Other units multiply
            // by average weight and then by count. A missing list price gives a zero total, and
            // the result is rounded to USD scale with the default mode.
            return when (p.salesUnit) {
                SalesUnit.WEIGHT, SalesUnit.EACH -> Money.of(
                    CurrencyUnit.USD,
                    p.listPrice?.amount?.multiply(quantityOrWeight) ?: BigDecimal.ZERO,
                    MoneyUtil.DEFAULT_ROUNDING_MODE
                )
                else -> Money.of(
                    CurrencyUnit.USD,
                    p.listPrice?.amount?.multiply(p.averageWeight)?.multiply(quantityOrWeight) ?: BigDecimal.ZERO,
                    MoneyUtil.DEFAULT_ROUNDING_MODE
                )
            }
        }

        /**
         * Extracts the analytics fields needed on each item.
         *
         * Note that the quantity or weight needed is actually dependent on whether or not it
         * is sold by weight or not, which is handled here.
         */
        @JvmStatic
        fun createAnalyticsPayloadForItems(cartItems: List<CartItem>): List<HashMap<String, Any>> {
            val items = mutableListOf<HashMap<String, Any>>()
            cartItems.forEach { item ->
                items.add(createAnalyticsPayloadForItem(item))
            }
            return items
        }

        @JvmStatic
        private fun createAnalyticsPayloadForItem(cartItem: CartItem): HashMap<String, Any> {
            val item = HashMap<String, Any>()
            // The itemId and itemPrice keys are left out entirely when their source is null.
            cartItem.product.itemId?.let { itemId -> item["itemId"] = itemId }
            cartItem.product.listPrice?.let { price -> item["itemPrice"] = price.amount }
            // Only WEIGHT reports under "weight". EACH and every other unit report under
            // "quantity".
            if (SalesUnit.WEIGHT == cartItem.product.salesUnit) {
                item["weight"] = cartItem.weightOrQuantity
            } else {
                item["quantity"] = cartItem.weightOrQuantity
            }
            item["itemTotal"] = cartItem.total.amount

            return item
        }
    }
}
