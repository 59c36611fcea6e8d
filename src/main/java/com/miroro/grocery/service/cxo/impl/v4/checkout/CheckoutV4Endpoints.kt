/*
 * Builds v4 checkout requests against the configured host under basePath/v4/api. One request
 * amends an order's slot reservation. The others list slots for an access point, keyed either by a
 * purchase contract or by an existing order. Every request comes from the shared service, so each
 * carries the same scheme, client, converter, fixed headers and log level.
 */
package com.miroro.grocery.service.cxo.impl.v4.checkout

import com.miroro.grocery.schema.model.FulfillmentSlots
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.AmendBookSlotRequest
import com.miroro.grocery.schema.response.service.cxo.impl.checkout.GetSlotsResponse
import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.cxo.impl.v3.BasicService
import com.miroro.grocery.service.cxo.impl.v3.appendPath
import com.miroro.grocery.service.cxo.impl.v3.header
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutResponse
import com.miroro.grocery.service.cxo.impl.v4.toFulfillmentSlots
import com.miroro.grocery.service.environment.Environment

import java.math.BigDecimal

import okhttp3.OkHttpClient

import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.Service
import lanletra.electrode.net.service.Transformer

class CheckoutV4Endpoints(
    environment: Environment,
    private val httpClient: OkHttpClient,
    private val jacksonConverter: JacksonConverter
) : BasicService() {

    
    /**
     * Built once per instance from the environment's service config; every method below starts
     * from service.newRequest().
     */
    override val service: Service = Service.Builder().apply {

        secure(environment.serviceConfig.useHttps)
        okHttpClient(httpClient)
        converter(jacksonConverter)
        host(environment.serviceConfig.host)
        path("${environment.serviceConfig.basePath}/v4/api")
        // These two header values are fixed constants sent on every request from this service.
        header("WM_TENANT_ID", "0")
        header("WM_VERTICAL_ID", "2")


        logLevel(Log.Level.BASIC)

    }.build()



    /**
     * POSTs an AmendBookSlotRequest to orders/{orderId}/reservation, with the arguments copied
     * into the body in the same order, and reads the reply as a CheckoutResponse without a
     * transformer.
     */
    fun amendSlot(
        orderId: String,
        accessPointId: String,
        slotId: String,
        orderVersion: Long,
        slotMetadata: String,
        membershipId: Int?,
        memberPrice: BigDecimal?
    ): Request<CheckoutResponse> {

        val builder = service.newRequest().apply {
            appendPath("orders", orderId, "reservation")
        }

        return builder.post(
            AmendBookSlotRequest(
                accessPointId,
                slotId,
                orderVersion,
                slotMetadata,
                membershipId,
                memberPrice
            ), CheckoutResponse::class.java)
    }

    
    /**
     * Lists slots for a purchase contract at accessPoints/{accessPointId}/slots; express defaults
     * to true, but since includeMerged follows it with no default, callers must pass includeMerged
     * by name to rely on that default.
     */
    fun getSlots(
        purchaseContractId: String, accessPointId: String, fulfillmentType: FulfillmentType, express: Boolean = true,
        includeMerged: Boolean
    ): Request<FulfillmentSlots> {
        val builder = service.newRequest().apply {
            appendPath("accessPoints", accessPointId, "slots")
            query("express", express)
            query("fulfillmentType", fulfillmentType)
            
            query("contractId", purchaseContractId)

            // mergedSlots is sent only when requested; otherwise the parameter is omitted rather
            // than sent as false.
            if (includeMerged) {
                query("mergedSlots", true)
            }
        }

        // The raw GetSlotsResponse is converted with the same accessPointId used in the path,
        // which becomes the fallback for slots lacking their own.
        return builder.get(GetSlotsResponse::class.java, Transformer { raw -> raw.toFulfillmentSlots(accessPointId)})
    }

    
    /**
     * Uses the same slots endpoint as getSlots, but is keyed by orderId instead of contractId and
     * always requests express as true.
     */
    fun getSlotsForAmend(
        orderId: String, accessPointId: String, fulfillmentType: FulfillmentType, includeMerged: Boolean
    ): Request<FulfillmentSlots> {
        val builder = service.newRequest().apply {
            appendPath("accessPoints", accessPointId, "slots")
            query("express", true)
            query("fulfillmentType", fulfillmentType)
            
            query("orderId", orderId)

            if (includeMerged) {
                query("mergedSlots", true)
            }
        }

        return builder.get(GetSlotsResponse::class.java, Transformer { raw -> raw.toFulfillmentSlots(accessPointId) })
    }

}
