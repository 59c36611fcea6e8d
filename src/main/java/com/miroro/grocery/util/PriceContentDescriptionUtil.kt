/*
 * Builds the spoken text that screen readers announce for a product tile. It joins sponsored,
 * out-of-stock and rollback labels, the name, price, previous price, unit price and a weight note.
 * Money amounts are split into whole dollars and cents and phrased through plural resources. Every
 * label comes from the supplied Context, so the text follows the current app language.
 */
package com.miroro.grocery.util

import android.content.Context
import com.google.android.gms.common.util.CollectionUtils
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.model.Product
import org.joda.money.Money
import java.math.BigDecimal

class PriceContentDescriptionUtil(private val context: Context) {

    /**
     * All eight parts are always joined with ", ", so empty parts still leave their separators
     * behind, e.g. "name, ..." may read ", , , Milk, 3 dollars, , , ".
     */
    fun getProductContentDescription(product: Product, hasValidDisplayCondition: Boolean, isFinalCostBasedMessageVisible: Boolean): String =
        String.format("%s, %s, %s, %s, %s, %s, %s, %s",
            getItemSponsoredContentDescription(product),
            getItemOutOfStockContentDescription(product),
            getPriceRollbackContentDescription(product),
            product.name,
            getTotalDisplayPriceContentDescription(product, hasValidDisplayCondition),
            getPreviousPriceContentDescription(product),
            getPricePerUnitContentDescription(product),
            getFinalCostBasedOnWeightContentDescription(isFinalCostBasedMessageVisible))

    /**
     * Gives an empty part when the product has no display price; otherwise the spoken amount is
     * followed by the optional price suffix.
     */
    private fun getTotalDisplayPriceContentDescription(product: Product, hasValidDisplayCondition: Boolean): String =
        product.displayPrice?.let {
            String.format("%s %s",
                getMoneyContentDescription(it),
                getProductPriceSuffix(hasValidDisplayCondition))
        } ?: ""

    private fun getPricePerUnitContentDescription(product: Product): String =
        product.displayUnitPrice?.let { convertPerUnitAbbreviationToReadableString(it) } ?: ""

    private fun getItemSponsoredContentDescription(product: Product): String =
        if (CollectionUtils.isEmpty(product.adsMeta) && !product.isWpaAd) "" else sponsoredString

    private fun getItemOutOfStockContentDescription(product: Product): String =
        if (product.isOutOfStock) outOfStockString else ""

    private fun getPriceRollbackContentDescription(product: Product): String =
        if (product.isRollback) rollbackSuffix else ""

    private fun getPreviousPriceContentDescription(product: Product): String =
        product.previousPrice.let {
            // The previous price is spoken only for rollback items, after the "was" prefix.
            if (product.isRollback && null != it) {
                "$rollbackWasPrefix ${getMoneyContentDescription(it!!)}"
            } else {
                ""
            }
        }

    fun getMoneyContentDescription(value: Money): String =
        with(value.amount) {
            // Drops the fraction, e.g. 12.05 gives 12 dollars.
            val dollar = this.toBigInteger().toInt()
            // Keeps only the fractional part and shifts it two places, e.g. 12.05 gives 0.05 and
            // then 5 cents; 3.50 gives 50.
            val cent = this.remainder(BigDecimal.ONE).movePointRight(2).toInt()

            // Whole amounts such as 7.00 are spoken as dollars only.
            if (cent == 0) {
                getDollarContentDescription(dollar)
            } else {
                getDollarCentContentDescription(getDollarContentDescription(dollar), getCentContentDescription(cent))
            }
        }

    fun getDollarCentContentDescription(dollar: String, cent: String): String =
        context.getString(R.string.dollar_cent_content_description, dollar, cent)

    fun getDollarContentDescription(value: Int): String =
        context.resources.getQuantityString(R.plurals.dollar_content_description, value, value)

    fun getCentContentDescription(value: Int): String =
        context.resources.getQuantityString(R.plurals.cent_content_description, value, value)

    fun getProductPriceSuffix(hasValidDisplayCondition: Boolean): String =
        if (hasValidDisplayCondition) context.getString(R.string.suffix_product_price_content_description) else ""

    private fun convertPerUnitAbbreviationToReadableString(pricePerUnit: String): String =
        pricePerUnit.replace("/LB", " per pound")
            .replace("/OZ", " per ounce")
            .replace("/EA", " each")
            .replace("/FLUID OUNCE", " per fluid ounce")
            .replace("/FOZ", " per fluid ounce")
            .replace("/SQUARE FOOT", " per square foot")

    fun getFinalCostBasedOnWeightContentDescription(isFinalCostBasedMessageVisible: Boolean): String =
        if (isFinalCostBasedMessageVisible) context.getString(R.string.productdetails_ppu_final_cost_based_on_weight) else ""

    /**
     * These getters read from the Context on every access, so nothing is cached between calls.
     */
    private val sponsoredString: String get() = context.getString(R.string.sponsored)

    private val outOfStockString: String get() = context.getString(R.string.out_of_stock)

    private val rollbackSuffix: String get() = context.getString(R.string.productdetails_rollback_suffix)

    private val rollbackWasPrefix: String get() = context.getString(R.string.productdetails_rollback_was_prefix)

}
