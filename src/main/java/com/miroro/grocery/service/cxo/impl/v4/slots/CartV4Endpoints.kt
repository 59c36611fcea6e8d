/*
 * Builds requests for delivery or pickup slots against the v4 API and maps each response into
 * FulfillmentSlots. The shared Service is configured once from the Environment with a host, a path
 * ending in /v4/api and fixed tenant and vertical headers. getSlots starts a request from that
 * service and adds the access point path and the query parameters.
 */
package com.miroro.grocery.service.cxo.impl.v4.slots

import com.miroro.grocery.schema.model.FulfillmentSlots
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.response.service.cxo.impl.checkout.GetSlotsResponse
import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.cxo.impl.v3.BasicService
import com.miroro.grocery.service.cxo.impl.v3.appendPath
import com.miroro.grocery.service.cxo.impl.v3.header
import com.miroro.grocery.service.cxo.impl.v4.toFulfillmentSlots
import com.miroro.grocery.service.environment.Environment
import okhttp3.OkHttpClient
import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.RequestBuilder
import lanletra.electrode.net.service.Service
import lanletra.electrode.net.service.Transformer

class CartV4Endpoints(
    environment: Environment,
    private val httpClient: OkHttpClient,
    private val jacksonConverter: JacksonConverter
) : BasicService() {

    /**
     * Every request built from this service inherits the HTTPS choice, the OkHttp client, the
     * Jackson converter and both fixed headers.
     */
    override val service: Service = Service.Builder()
        .secure(environment.serviceConfig.useHttps)
        .okHttpClient(httpClient)
        .converter(jacksonConverter)
        .host(environment.serviceConfig.host)
        .path(environment.serviceConfig.basePath + "/v4/api")
        .header("WM_TENANT_ID", "0")
        .header("WM_VERTICAL_ID", "2")
        .logLevel(Log.Level.BASIC)
        .build()

    /**
     * Because includeMerged has no default and comes after express, a caller who wants the express
     * default must pass includeMerged by name.
     */
    fun getSlots(cartId: String, accessPointId: String, fulfillmentType: FulfillmentType, express: Boolean = true, includeMerged : Boolean): Request<FulfillmentSlots> {
        val request: RequestBuilder = service.newRequest()
        request.appendPath("accessPoints", accessPointId, "slots")
        request.query("express", express)
        request.query("fulfillmentType", fulfillmentType)
        request.query("cartId", cartId)

        // When includeMerged is false, mergedSlots is left out of the query rather than sent as
        // false.
        if (includeMerged) {
            request.query("mergedSlots", true)
        }

        return request.get(GetSlotsResponse::class.java, Transformer<GetSlotsResponse, FulfillmentSlots> { it.toFulfillmentSlots(accessPointId) })
    }
}
