/*
 * Turns the JSON payload carried by a Route's ernRoute into cart or purchase contract models. Each
 * converter extracts the payload through ErnRouteUtil and turns it into a string. If that string
 * equals EMPTY_OBJECT it returns null; otherwise it deserialises the string with a mapper from
 * ObjectMapperFactory and hands the result to a transformer that may also yield null. The
 * functions sit in a companion object marked @JvmStatic, so Java sees them as static methods of
 * SlotUtil.
 */
package com.miroro.grocery.screen.fulfillment.slot

import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartResponse
import com.miroro.grocery.schema.response.service.cxo.impl.payload.CartSourcePageResponse
import com.miroro.grocery.schema.transformer.cart.toCartOrNull
import com.miroro.grocery.service.ObjectMapperFactory
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutResponse
import com.miroro.grocery.service.cxo.impl.v3.checkout.toPurchaseContractOrNull

import org.json.JSONObject

class SlotUtil {
    companion object {
        @JvmStatic
        fun toCartOrNull(route: Route): Cart? {
            // Only this converter checks for a missing payload first; the route-taking functions
            // below dereference ernRoute with !! and throw when it is null.
            if (route.ernRoute?.jsonPayload != null) {
                val cartJsonStr = ErnRouteUtil.extractJsonPayLoad(route.ernRoute!!).toString()
                if (cartJsonStr == EMPTY_OBJECT) return null
                // Reads the payload as a bare CartResponse, whereas toCartFromPayLoad expects a
                // wrapper whose payload field holds the cart.
                val cartResponse: CartResponse = ObjectMapperFactory.create().readValue(cartJsonStr, CartResponse::class.java)
                return cartResponse.toCartOrNull()
            }
            return null
        }

        @JvmStatic
        fun toPurchaseContract(route: Route): PurchaseContract? {
            val contractJsonStr = ErnRouteUtil.extractJsonPayLoad(route.ernRoute!!).toString()
            if (contractJsonStr == EMPTY_OBJECT) return null
            val checkoutResponse: CheckoutResponse = ObjectMapperFactory.create().readValue(contractJsonStr, CheckoutResponse::class.java)
            return checkoutResponse.toPurchaseContractOrNull()
        }

        @JvmStatic
        fun toCartFromPayLoad(route: Route):Cart? {
            val jsonString = routePayload(route)
            if (jsonString == EMPTY_OBJECT) return null
            return toCartFromPayLoad(jsonString)
        }

        @JvmStatic
        fun routePayload(route: Route): String {
            return ErnRouteUtil.extractJsonPayLoad(route.ernRoute!!).toString()
        }

        @JvmStatic
        fun routePayloadAsJSONObject(route: Route): JSONObject? {
            return if (routePayload(route) != null) JSONObject(routePayload(route)) else null
        }

        @JvmStatic
        fun toCartFromPayLoad(jsonString: String?): Cart? {
            val data: CartSourcePageResponse? = ObjectMapperFactory.create().readValue(jsonString, CartSourcePageResponse::class.java)
            // The return inside apply exits toCartFromPayLoad itself, so the result is the
            // converted cart when both payload and conversion are non-null, and null otherwise.
            data?.payload?.let {
                it.toCartOrNull()?.apply{
                    return this
                }
            }
            return null
        }

        @JvmStatic
        fun  hasKey(jsonObject: JSONObject, key: String): Boolean {
            return jsonObject.has(key)
        }
    }
}
