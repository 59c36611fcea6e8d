/*
 * Builds one HTTP service for the v3 cart API and sends every cart call through it. Each method
 * starts a new request from that shared service, adds the cart id and any sub-resource to the
 * path, and sends it with a typed body. The caller gets back a request for a CartResponse or, for
 * slots, transformed slot data. Scheme, host, base path, headers and logging are fixed once at
 * construction.
 */
package com.miroro.grocery.service.cxo.impl.v3.cart

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartGetSlotResponse
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartResponse
import com.miroro.grocery.schema.transformer.cart.toFulfillmentSlots
import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.cxo.impl.v3.BasicService
import com.miroro.grocery.service.cxo.impl.v3.appendPath
import com.miroro.grocery.service.cxo.impl.v3.header
import com.miroro.grocery.service.environment.CxoV3Environment
import java.math.BigDecimal
import okhttp3.OkHttpClient
import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.Service
import lanletra.electrode.net.service.Transformer

class CartV3Endpoints constructor (
    environment: CxoV3Environment,
    private val httpClient: OkHttpClient,
    private val jacksonConverter: JacksonConverter,
    private val featuresManager: FeaturesManager
) : BasicService() {
    /**
     * Built once per instance from the environment. The path ends in /v3/api/cart, so each request
     * below is relative to it, and both headers go on all of them.
     */
    override val service: Service = Service.Builder()
        .secure(environment.serviceConfig.useHttps)
        .okHttpClient(httpClient)
        .converter(jacksonConverter)
        .host(environment.serviceConfig.host)
        .path("${environment.basePath}/v3/api/cart")
        .header("WM_TENANT_ID", "0")
        .header("WM_VERTICAL_ID", "2")
        .logLevel(Log.Level.BASIC)
        .build()

    /**
     * GET on the cart's own path, parsed as a CartResponse.
     */
    fun getCart(cartId: String) =
        service.newRequest()
            .appendPath(cartId)
            .get(CartResponse::class.java)

    /**
     * PUT to the cart's own path, where a null addressId is still put into the request body.
     */
    fun updateAccessPoint(
        cartId: String,
        accessPointId: String,
        addressId: String?
    ) = service.newRequest()
        .appendPath(cartId)
        .put(CartUpdateAccessPointRequest(accessPointId, addressId = addressId), CartResponse::class.java)

    /**
     * PUT to the cart's items path, sending the whole list of changes in one body.
     */
    fun updateCartItems(
        cartId: String,
        updatedCartItems: List<CartUpdatedCartItem>
    ) = service.newRequest()
        .appendPath(cartId, "items")
        .put(CartUpdateCartItemsRequest(updatedCartItems), CartResponse::class.java)

    /**
     * The transformer casts the parsed body to CartGetSlotResponse and maps it to fulfillment
     * slots before it reaches the caller.
     */
    fun getSlots(
        cartId: String
    ) = service.newRequest()
            .appendPath(cartId,"slots")
        .get(CartGetSlotResponse::class.java, Transformer { (it as CartGetSlotResponse).toFulfillmentSlots() })

    /**
     * POST to the reservation path. When the caller omits them, the SLA and priority values
     * default to 0, and the prices and membership id default to null.
     */
    fun reserveSlot(
        cartId: String,
        accessPointId: String,
        slotId: String,
        slaTime: Int = 0,
        slotPriority: Int = 0,
        pickCompleteSla: Int = 0,
        price: BigDecimal? = null,
        memberPrice: BigDecimal? = null,
        membershipId: Int? = null,
    ) = service.newRequest()
            .appendPath(cartId, "reservation")
        .post(
            CartReserveSlotRequest(accessPointId,
                slotId,
                slaTime,
                slotPriority,
                pickCompleteSla,
                price,
                memberPrice,
                membershipId),
            CartResponse::class.java)

}
