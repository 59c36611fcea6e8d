package com.miroro.grocery.schema.model.cxo

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.Fulfillment

/**
 * Every member is nullable, so readers must handle absent items, totals and payments.
 */
interface Cart {

    val cartItems: ImmutableList<CartItem>?
    val reservation: Reservation?
    val fulfillment: Fulfillment?
    val cartInfo: CartInfo?
    val total: Total?
    val promotions: ImmutableList<Promotion>?
    val accessPoint: AccessPoint?
    val payments: ImmutableSet<CheckoutPayment>?
    val orderInfo: OrderInfo?
    val newCart: Cart?
}
