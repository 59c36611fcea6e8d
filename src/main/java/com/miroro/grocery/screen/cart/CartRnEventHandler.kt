/*
 * Parses a React Native action's JSON payload into a CartResponse with a fresh Jackson mapper,
 * converts it into a cart and passes it to CartPersistence as the truth for all cart fields.
 */
package com.miroro.grocery.screen.cart

import com.fasterxml.jackson.core.JsonParseException
import com.torlator.ern.api.OnActionData
import com.miroro.grocery.schema.request.CartField
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartResponse
import com.miroro.grocery.schema.transformer.cart.toCartOrNull
import com.miroro.grocery.service.ObjectMapperFactory
import com.miroro.grocery.service.cxo.CartPersistence

import javax.inject.Inject

import lanletra.electrode.util.logging.ELog

/**
 * Applies cart payloads received through React Native action events to the cart persistence
 */
class CartRnEventHandler @Inject constructor(private val cartPersistence: CartPersistence) {
    fun handleCartRnEvent(actionData: OnActionData) {
        try {
            val cartData = actionData.getjsonPayload()
            val cartResponse = ObjectMapperFactory.create().readValue(cartData, CartResponse::class.java)
            // A payload that parses but cannot become a cart is only logged, and handleCartTruth
            // is not called.
            cartResponse.toCartOrNull()?.let {
                cartPersistence.handleCartTruth(it, setOf(CartField.ALL))
            } ?: ELog.w(this, "Could not transform cart")
        } catch (e: JsonParseException) {
            // Only JSON syntax errors are caught here; other Jackson mapping exceptions reach the
            // caller.
            ELog.d(this, "payload formatting issue. $e")
        }
    }
}
