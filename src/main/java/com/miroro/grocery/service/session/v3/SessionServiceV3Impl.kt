/*
 * Builds V3 session requests that are all parsed as SessionV3Response. Most of them pass through a
 * transformer object into a model. The active cart request is the exception: it is wrapped in
 * CxoRequestImpl, which maps it to a Cart or a CxoError.
 */
package com.miroro.grocery.service.session.v3

import com.miroro.grocery.schema.model.Customer
import com.miroro.grocery.schema.model.RecentOrders
import com.miroro.grocery.schema.model.Session
import com.miroro.grocery.schema.model.service.environment.ServiceConfig
import com.miroro.grocery.schema.request.CartField
import com.miroro.grocery.schema.request.CustomerField
import com.miroro.grocery.schema.request.ItemField
import com.miroro.grocery.schema.response.service.session.SessionV3Response
import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.cxo.CxoRequest
import okhttp3.OkHttpClient
import lanletra.electrode.net.Request

@Deprecated("This appears to have been replaced by SessionServiceV4Impl, so it should be removed")
class SessionServiceV3Impl(
    serviceConfig: ServiceConfig,
    okHttpClient: OkHttpClient,
    jacksonConverter: JacksonConverter

) : SessionServiceV3Base(serviceConfig, okHttpClient, jacksonConverter) {

    /**
     * Sends ItemField.name twice, once with BASIC and once with STORE, together with all cart and
     * customer fields.
     */
    override fun getSession(): Request<Session?> {

        return service.newRequest()
            .query(CartField.name, CartField.ALL.toString())
            .query(CustomerField.name, CustomerField.ALL.toString())
            .query(ItemField.name, ItemField.BASIC.toString())
            .query(ItemField.name, ItemField.STORE.toString())
            .get(SessionV3Response::class.java, SessionV3Transformer)
    }

    /**
     * Sends no field query and builds the result with RecentOrdersTransformer.
     */
    override fun getRecentOrders(): Request<RecentOrders?> {

        return service.newRequest()
            .get(SessionV3Response::class.java, RecentOrdersTransformer)
    }

    /**
     * Limits the customer fields to BASIC before SessionV3GuestTransformer extracts the guest.
     */
    override fun getGuest(): Request<Customer?> {

        return service.newRequest()
            .query(CustomerField.name, CustomerField.BASIC.toString())
            .get(SessionV3Response::class.java, SessionV3GuestTransformer)
    }

    /**
     * Gets the raw response with no transformer attached, because the cart mapping and the error
     * handling happen in CxoRequestImpl.
     */
    override fun getActiveCart(): CxoRequest {

        val request = service.newRequest()
            .query(CartField.name, CartField.ALL.toString())
            .query(ItemField.name, ItemField.BASIC.toString())
            .query(ItemField.name, ItemField.STORE)
            .get(SessionV3Response::class.java)

        return CxoRequestImpl(request)
    }

}
