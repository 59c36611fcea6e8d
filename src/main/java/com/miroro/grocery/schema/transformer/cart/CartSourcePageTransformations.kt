package com.miroro.grocery.schema.transformer.cart

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CartImpl
import com.miroro.grocery.schema.model.cxo.CartInfo
import com.miroro.grocery.schema.response.service.cxo.impl.payload.Payload
import com.miroro.grocery.schema.tryTransform

fun Payload.toCartOrNull(): Cart? {
    return tryTransform(Payload::toCart)
}

fun Payload.toCartInfoOrNull(): CartInfo? {
    return tryTransform(Payload::toCartInfo)
}

/**
 * Gets the CartInfo model from [Payload]
 *
 * @receiver [Payload] Mapping source
 * @return [CartInfo] of fully qualified data model
 * @throws IllegalArgumentException when resulting model could not be constructed
 */
internal fun Payload.toCartInfo(): CartInfo {
    // A missing cart throws IllegalArgumentException with no message.
    return requireNotNull(cart).toCartInfo(cartVersion)
}

/**
 * Gets the Cart model from [Payload]
 *
 * @receiver [Payload] Mapping source
 * @return [Cart] of fully qualified data model
 * @throws IllegalArgumentException when resulting model could not be constructed
 */
internal fun Payload.toCart(): Cart {
    // Checked here as well as inside toCartInfo, so the cartInfo lookup below cannot fail because
    // the cart is missing.
    val cart = requireNotNull(cart) { "cart cannot be null" }

    return CartImpl(
        requireNotNull(toCartInfoOrNull()) { "cartInfo cannot be null" },
        items?.mapNotNull { it.toCartItemOrNull() }
            .orEmpty()
            .immutableList(),
        cart.toReservationOrNull(),
        cart.toFulfillmentOrNull(),
        ImmutableSet.of(),
        cart.toTotal(),
        null,
        null,
        ImmutableList.of(),
        cart.accessPoint?.toAccessPointOrNull()
    )
}
