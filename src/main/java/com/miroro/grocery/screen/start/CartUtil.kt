/*
 * Checks whether cart info can be read and turns JSON payloads carried on a navigation Route into
 * order, cart and purchase-contract models. The four converters share one pattern: they read a
 * named string from the route's ernRoute and treat a missing ernRoute, an IllegalArgumentException
 * or the literal "{}" as no data, returning null. Otherwise they parse the string with a fresh
 * mapper and convert the response, and that conversion can itself yield null.
 */
package com.miroro.grocery.screen.start

import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract
import com.miroro.grocery.schema.response.OrderResponse
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartResponse
import com.miroro.grocery.schema.transformer.toOrderV4OrNull
import com.miroro.grocery.schema.transformer.cart.toCartOrNull
import com.miroro.grocery.service.ObjectMapperFactory
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutResponse
import com.miroro.grocery.service.cxo.impl.v3.checkout.toPurchaseContractOrNull
import lanletra.electrode.util.logging.ELog

class CartUtil {
    companion object {
        /**
         * Compared by exact string equality, so only a payload of exactly "{}" counts as absent,
         * while "{ }" or other empty JSON is still parsed.
         */
        const val EMPTY_PAYLOAD = "{}"
        const val CART_DB_LOG_TAG = "CART_DB_LOG"

        @JvmStatic
        fun verifyCartExistence(cartManager: CartManager): Boolean {
            return try {
                cartManager.cartInfo
                true
            } catch (re: RuntimeException) {
                ELog.e("CART_DB_LOG", "Problem with cart", re)
                false
            }
        }

        @JvmStatic
        fun toAmendedOrder(route: Route): Order? {
            val ernRoute = route.ernRoute ?: return null
            val payload = try {
                ErnRouteUtil.getString(ernRoute, "orderToAmend")
            } catch (e: IllegalArgumentException) {
                EMPTY_PAYLOAD
            }
            if (EMPTY_PAYLOAD == payload) {
                return null
            }

            // Parse failures from readValue are not caught here and reach the caller.
            val mapper = ObjectMapperFactory.create()
            val orderResponse = mapper.readValue(payload, OrderResponse::class.java)
            return orderResponse.toOrderV4OrNull()
        }

        @JvmStatic
        fun toOrder(route: Route): Order? {
            val ernRoute = route.ernRoute ?: return null
            val payload = try {
                ErnRouteUtil.getString(ernRoute, "order")
            } catch (e: IllegalArgumentException) {
                EMPTY_PAYLOAD
            }
            if (EMPTY_PAYLOAD == payload) {
                return null
            }

            val mapper = ObjectMapperFactory.create()
            val orderResponse = mapper.readValue(payload, OrderResponse::class.java)
            return orderResponse.toOrderV4OrNull()
        }

        @JvmStatic
        fun toCart(route: Route): Cart? {
            val ernRoute = route.ernRoute ?: return null
            val payload = try {
                ErnRouteUtil.getString(ernRoute, "cart")
            } catch (e: IllegalArgumentException) {
                EMPTY_PAYLOAD
            }
            if (EMPTY_PAYLOAD == payload) {
                return null
            }

            val mapper = ObjectMapperFactory.create()
            val cartResponse = mapper.readValue(payload, CartResponse::class.java)
            return cartResponse.toCartOrNull()
        }

        @JvmStatic
        fun toPurchaseContract(route: Route): PurchaseContract? {
            val ernRoute = route.ernRoute ?: return null
            val payload = try {
                ErnRouteUtil.getString(ernRoute, "purchaseContract")
            } catch (e: IllegalArgumentException) {
                EMPTY_PAYLOAD
            }
            if (EMPTY_PAYLOAD == payload) {
                return null
            }

            val mapper = ObjectMapperFactory.create()
            val checkoutResponse = mapper.readValue(payload, CheckoutResponse::class.java)
            return checkoutResponse.toPurchaseContractOrNull()
        }
    }
}
