/*
 * Immutable Cart implementation whose properties all come straight from the constructor, with
 * Guava immutable collections for items, payments and promotions.
 */
package com.miroro.grocery.schema.model.cxo

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.Fulfillment

/**
 * Generated equals and hashCode cover all ten properties; only accessPoint has a default, null.
 */
data class CartImpl(
    override val cartInfo: CartInfo,
    override val cartItems: ImmutableList<CartItem>,
    override val reservation: Reservation?,
    override val fulfillment: Fulfillment?,
    override val payments: ImmutableSet<CheckoutPayment>,
    override val total: Total?,
    override val orderInfo: OrderInfo?,
    override val newCart: Cart?,
    override val promotions: ImmutableList<Promotion>,
    override val accessPoint: AccessPoint? = null
) : Cart
