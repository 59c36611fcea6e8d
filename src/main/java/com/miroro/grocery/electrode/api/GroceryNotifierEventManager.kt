/*
 * Dispatches action messages from the React Native layer to one handler per known action name. The
 * four handlers are field-injected, so handleRNEvents relies on injection having already run.
 */
package com.miroro.grocery.electrode.api

import com.torlator.ern.api.OnActionData
import com.miroro.grocery.screen.cart.CartRnEventHandler
import com.miroro.grocery.screen.checkout.CheckoutRnEventHandler
import com.miroro.grocery.screen.tipping.TippingRNEventHandler
import com.miroro.grocery.service.cxo.CheckoutManager

import javax.inject.Inject

class GroceryNotifierEventManager @Inject constructor() {

    companion object {
        const val AMENDED_SLOTS = "AMENDED_SLOTS"
        const val TIP = "tip_action_name"
        const val CART_RESPONSE_UPDATE = "CART_RESPONSE_UPDATE"
        const val CHECKOUT_RESPONSE_UPDATE = "CHECKOUT_RESPONSE_UPDATE"
    }

    /**
     * These are set by member injection after the constructor runs, and reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var checkoutManager: CheckoutManager
    @Inject lateinit var tippingRNEventHandler: TippingRNEventHandler
    @Inject lateinit var cartRnEventHandler: CartRnEventHandler
    @Inject lateinit var checkoutRnEventHandler: CheckoutRnEventHandler

    fun handleRNEvents(actionData: OnActionData?) {
        if (actionData != null) {
            // Matching is exact and case-sensitive, so a name that is not one of the four
            // constants has no effect.
            when (actionData.getactionName()) {
                AMENDED_SLOTS -> checkoutManager.reset()
                // The tipping handler receives only the JSON payload, while the cart and checkout
                // handlers receive the whole OnActionData.
                TIP -> tippingRNEventHandler.handleTippingEvent(actionData.getjsonPayload())
                CART_RESPONSE_UPDATE -> cartRnEventHandler.handleCartRnEvent(actionData)
                CHECKOUT_RESPONSE_UPDATE -> checkoutRnEventHandler.handleCheckoutRnEvent(actionData)
            }
        }
    }
}
