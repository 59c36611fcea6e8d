/*
 * Converts a SessionV3Response into domain models: a Session that is either successful or failed,
 * a Cart with its CartInfo, recent orders, and a guest Customer. Each strict toX function throws
 * through requireNotNull or require when data it needs is missing. Each toXOrNull wrapper hands
 * that function to tryTransform along with the logError flag. toSession and toRecentOrders both
 * branch on the response's error type. toCart builds its CartInfo through toCartInfoOrNull.
 */
package com.miroro.grocery.service.session.v3

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.miroro.grocery.schema.emptyAsNull
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.Customer
import com.miroro.grocery.schema.model.FailedSession
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.RecentOrders
import com.miroro.grocery.schema.model.Session
import com.miroro.grocery.schema.model.SuccessfulSession
import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CartImpl
import com.miroro.grocery.schema.model.cxo.CartInfo
import com.miroro.grocery.schema.requireNotEmpty
import com.miroro.grocery.schema.response.service.session.SessionV3Response
import com.miroro.grocery.schema.transformer.cart.toCartInfo
import com.miroro.grocery.schema.transformer.cart.toFulfillment
import com.miroro.grocery.schema.transformer.cart.toReservationOrNull
import com.miroro.grocery.schema.transformer.cart.toTotal
import com.miroro.grocery.schema.transformer.cart.v3.toCartItem
import com.miroro.grocery.schema.transformer.toCustomerOrNull
import com.miroro.grocery.schema.transformer.toErrorType
import com.miroro.grocery.schema.transformer.toRecentOrdersOrNull
import com.miroro.grocery.schema.tryTransform

fun SessionV3Response.toSessionOrNull(logError: Boolean = true): Session? =
    tryTransform(SessionV3Response::toSession, logError)
fun SessionV3Response.toSession(): Session {
    // Only a null result from emptyAsNull selects the successful branch; any other value becomes a
    // FailedSession whose error is mapped by toErrorType.
    val error = errorType.emptyAsNull()
        if (error == null) {
        // The cart goes through toCartOrNull, but a null customer, or a null from
        // toCustomerOrNull, makes requireNotNull throw.
        return SuccessfulSession(
            cart = toCartOrNull(),
            customer = requireNotNull(customer?.toCustomerOrNull()),
            storeId = cart?.accessPoint?.storeId
        )
    }
    else {
        // Cart and customer data are ignored here; only the recaptcha key and correlation id are
        // carried over from the response.
        return FailedSession(
            error = error.toErrorType(),
            recaptchaKey = reCaptchaKey,
            correlationId = correlationId
        )
    }

}
/**
 * Any present error type yields null even if orders exist; without an error, a null orders field
 * also yields null.
 */
fun SessionV3Response.toRecentOrders(): RecentOrders? {
    val error = errorType.emptyAsNull()
    if (error == null)
        return orders?.toRecentOrdersOrNull()
    return null
}

fun SessionV3Response.toCartOrNull(logError: Boolean = true): Cart? =
    tryTransform(SessionV3Response::toCart, logError)
fun SessionV3Response.toCart(): Cart {
    val cart = requireNotNull(this.cart)
    // A null CartInfo makes requireNotNull throw, so a cart always has its info.
    val info = requireNotNull(toCartInfoOrNull())
    return CartImpl(
        cartInfo = info,
        cartItems = ImmutableList.copyOf(this.items?.map{it.toCartItem()}.orEmpty()),
        reservation = cart.toReservationOrNull(),
        fulfillment = cart.toFulfillment(),
        payments = ImmutableSet.of(),
        total = cart.toTotal(),
        orderInfo = null,
        newCart = null,
        promotions = ImmutableList.of()
    )
}

fun SessionV3Response.toCartInfoOrNull(logError: Boolean = true): CartInfo? =
    tryTransform(SessionV3Response::toCartInfo, logError)

fun SessionV3Response.toCartInfo(): CartInfo {
    val cart = requireNotNull(this.cart)
    // The response-level cartVersion is passed in alongside the cart.
    return cart.toCartInfo(cartVersion)
}

fun SessionV3Response.toGuestOrNull(logError: Boolean = true): Customer? =
    tryTransform(SessionV3Response::toGuest, logError)

fun SessionV3Response.toGuest(): Customer {
    val id = requireNotEmpty(customer?.id) { "Guest: id cannot be empty" }
    // Exact, case-sensitive match, so type below is always "GUEST".
    require(customer?.type == "GUEST") { "Guest: type must be 'GUEST'" }
    // Only id and type come from the response; names are empty strings, payments and addresses are
    // empty, and isGop is false.
    return Customer(
        id = id,
        firstName = "",
        lastName = "",
        payments = emptyList<CustomerPayment>().immutableList(),
        addresses = emptyList<Address>().immutableList(),
        type = customer?.type,
        isGop = false
    )
}
