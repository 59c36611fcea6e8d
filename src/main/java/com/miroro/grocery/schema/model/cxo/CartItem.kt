package com.miroro.grocery.schema.model.cxo

import android.os.Parcelable

import com.miroro.grocery.schema.model.Product

import java.math.BigDecimal

import org.joda.money.Money

/**
 * An item in the [Cart].
 */
interface CartItem : Parcelable {

    /**
     * The id of the [CartItem].
     */
    val id: String

    /**
     * The [Product] of the [CartItem].
     */
    val product: Product

    /**
     * The quantity of the item.
     */
    var quantity: Int

    /**
     * The [Money] total of the [CartItem].
     */
    val total: Money
        get() = CartItemHelper.calculateTotal(this)

    /**
     * Computed on every read from the product's quantityStep and the current quantity, never
     * stored. Setting quantity changes this value.
     */
    val weightOrQuantity: BigDecimal
        get() = CartItemHelper.calculateWeight(product.quantityStep, quantity)

    /**
     * The substitutable property under CartItem.
     */
    val isSubstitutable: Boolean

    /**
     * The isSubstitutionsAllowed property under CartItem.
     */
    val isSubstitutionsAllowed: Boolean

    val isSynchronized: Boolean
}
