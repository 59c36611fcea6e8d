/*
 * Turns a product quantity into display text. The weight comes from CartItemHelper.calculateWeight
 * using the quantity step. formatWeight then shows it as a bold number, followed by "lb" for
 * weighted sales units. The instance methods reuse the companion functions, and
 * formatContentDescription wraps the same text in a localized sentence.
 */
package com.miroro.grocery.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.SalesUnit
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.CartItemHelper
import java.math.BigDecimal

/**
 *  Formats an item's quantity for display
 */
class QuantityFormatter(
    val quantityStep: BigDecimal,
    private val unitOfMeasure: String,
    private val salesUnit: SalesUnit
) {
    /**
     * Takes the step, unit of measure and sales unit from the product once, so later calls need
     * only a quantity.
     */
    constructor(product: Product) : this(product.quantityStep, product.unitOfMeasure, product.salesUnit)

    fun format(quantity: Int): CharSequence =
        formatWeight(CartItemHelper.calculateWeight(quantityStep, quantity), salesUnit, unitOfMeasure, false)

    /**
     * Create a content description for adding an item to the cart.
     * @param quantity  quantity of items to add
     */
    fun formatContentDescription(quantity: Int, context: Context): CharSequence {
        val weightStr = format(quantity)
        // getQuantityString picks the plural form from quantity.
        val counterStr: String = if (salesUnit.isWeighted()) {
            // weighted items don't get the item count added
            ""
        } else {
            // add item count for packaged items
            context.resources.getQuantityString(R.plurals.cart_items_count, quantity)
        }
        // The template receives the weight text first and the count text second.
        return String.format(context.getString(R.string.item_count_to_add), weightStr, counterStr);
    }


    companion object {
        @JvmStatic
        fun format(item: CartItem, newLine: Boolean): CharSequence =
            with(item.product) { format(this, item.quantity, newLine) }

        @JvmStatic
        fun format(product: Product, quantity: Int, newLine: Boolean): CharSequence =
            formatWeight(
                CartItemHelper.calculateWeight(product.quantityStep, quantity),
                product.salesUnit,
                product.unitOfMeasure,
                newLine
            )

        @JvmStatic
        @JvmOverloads
        fun formatWeight(weight: BigDecimal, salesUnit: SalesUnit,
                         unitOfMeasure: String, newLine: Boolean = false, isPostOrderItem: Boolean = false
        ): CharSequence {
            // && binds tighter than ||, so WEIGHT always counts as weighted, while other weighted
            // units count only for post-order items.
            val weighted = salesUnit == SalesUnit.WEIGHT || isPostOrderItem && salesUnit.isWeighted()
            // toPlainString avoids exponent notation, so 1E+1 prints as 10.
            val str = SpannableStringBuilder(weight.toPlainString())
            // With INCLUSIVE_EXCLUSIVE, text appended after the number stays out of the bold span.
            // For weight 1.50 the result is "1.50 lb" with only "1.50" bold.
            str.setSpan(StyleSpan(Typeface.BOLD), 0, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (weighted) {
                // newLine puts the unit on its own line instead of after a space.
                if (newLine) str.appendln() else str.append(" ")
                // Only pounds are shown; unitOfMeasure is not used here
                str.append("lb")
            }
            str.trim()
            return str
        }
    }
}
