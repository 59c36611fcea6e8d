/*
 * Talks to the session endpoint under the configured base path. One Service is built at
 * construction, and every call starts a new request from it. Session lookups send postal code and
 * access point as query values and turn the response into SessionV4 through SessionV4Transformer.
 * getActiveCart asks for the cart response group and passes the raw response to CxoRequestImpl,
 * which maps it to a Cart.
 */
package com.miroro.grocery.service.session.v4

import com.miroro.grocery.schema.model.service.environment.ServiceConfig
import com.miroro.grocery.schema.model.v4.session.SessionV4
import com.miroro.grocery.schema.response.service.session.SessionV4Response
import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.cxo.CxoRequest

import okhttp3.OkHttpClient

import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.Service

/**
 * Response-group name that getActiveCart sends so the session response carries the cart.
 */
private const val RESPONSE_GROUPS_CART: String = "cart"

class SessionServiceV4Impl(serviceConfig: ServiceConfig,
                           okHttpClient: OkHttpClient,
                           jacksonConverter: JacksonConverter) : SessionService {

    val service: Service = Service.Builder().apply {
        secure(serviceConfig.useHttps)
        host(serviceConfig.host)
        path("${serviceConfig.basePath}/session")
        okHttpClient(okHttpClient)
        converter(jacksonConverter)
        logLevel(Log.Level.BASIC)
    }.build()

    override fun getSession(): Request<SessionV4> {
        // With both values null, both keys are dropped from the query, leaving only order=v4.
        return getSession(null, null)
    }


    override fun getSession(postalCode: String?, accessPointId: String?): Request<SessionV4> {
        return service.newRequest()
            .query(SessionRequest(postalCode = postalCode, accessPointId = accessPointId).queryParams)
            .get(SessionV4Response::class.java, SessionV4Transformer)
    }

    /**
     * No transformer is given here, because cart mapping happens in CartDomainResultFactory.
     */
    override fun getActiveCart(): CxoRequest =
            CxoRequestImpl(
                    service.newRequest()
                            .query(SessionRequest(responseGroups = arrayOf(RESPONSE_GROUPS_CART)).queryParams)
                            .get(SessionV4Response::class.java))
}
