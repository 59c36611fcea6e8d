/*
 * Fetches the customer's next order over HTTP. A Service, configured once from the environment's
 * host and HTTPS flag under the v4/api base path, builds a GET request to orders/next for each
 * call. OrderNextTransformerV4 turns the OrderResponse body into an Order for the caller's
 * callback.
 */
package com.miroro.grocery.service.order.impl

import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.response.OrderResponse
import com.miroro.grocery.schema.transformer.OrderNextTransformerV4
import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.environment.GroceryEnvironment
import com.miroro.grocery.service.order.NextOrderService

import okhttp3.OkHttpClient

import lanletra.electrode.net.Callback
import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.Service

class NextOrderServiceImpl (groceryEnvironment: GroceryEnvironment, okHttpClient: OkHttpClient, converter: JacksonConverter)
    : NextOrderService {

    private val PATH_ORDERS = "orders"
    private val PATH_NEXT = "next"

    private val QUERY_ITEMS = "items"

    private val service: Service

    init {
        service = Service.Builder().apply {
                host(groceryEnvironment.getServiceConfig().host)
                path("v4/api")
                secure(groceryEnvironment.getServiceConfig().useHttps)
                converter(converter)
                logLevel(Log.Level.BASIC)
                okHttpClient(okHttpClient)
        }.build()
    }

    /**
     * The items flag is sent as the items query value, either "true" or "false". With the default,
     * the request goes to orders/next?items=true under v4/api.
     */
    private fun retrieveNextOrderInfo(items: Boolean = true): Request<Order> {
        return service.newRequest()
                .appendPath(PATH_ORDERS)
                .appendPath(PATH_NEXT)
                .query(QUERY_ITEMS, items.toString())
                .get(OrderResponse::class.java, OrderNextTransformerV4)
    }

    /**
     * Always asks with items=true and hands the caller's callback to the built request. Nothing is
     * returned, so results arrive only through that callback.
     */
    override fun nextOrder(callback: Callback<Order>) {
            retrieveNextOrderInfo()
                    .addCallback(callback)
    }
}
