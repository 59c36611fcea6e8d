/*
 * Builds membership API requests under the configured base path plus /membership, all from one
 * Service that shares host, scheme, client and converter. Fetch, validate, payment update and
 * opt-in requests carry transformers that turn the wire response into models. Start and update
 * return MembershipDetailsResponse as received. On the root path, GET fetches, POST starts, PUT
 * updates or changes payment, and DELETE cancels; validate and optIn append a path segment.
 */
package com.miroro.grocery.service.membership

import com.miroro.grocery.schema.model.MembershipOptIn
import com.miroro.grocery.schema.model.MembershipOptInRequest
import com.miroro.grocery.schema.model.MembershipRequest
import com.miroro.grocery.schema.model.MembershipUpdatePaymentRequest
import com.miroro.grocery.schema.model.service.environment.ServiceConfig
import com.miroro.grocery.schema.response.membership.MembershipDetails
import com.miroro.grocery.schema.response.membership.MembershipDetailsResponse
import com.miroro.grocery.schema.response.membership.MembershipOptInResponse
import com.miroro.grocery.schema.transformer.MembershipDetailsTransformer
import com.miroro.grocery.schema.transformer.MembershipOptInTransformer
import com.miroro.grocery.service.JacksonConverter
import okhttp3.OkHttpClient
import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.RequestBuilder
import lanletra.electrode.net.service.Service

class MembershipServiceImpl(serviceConfig: ServiceConfig,
                            okHttpClient: OkHttpClient,
                            jacksonConverter: JacksonConverter) : MembershipService {

    /**
     * Path segments and query parameter names used below; basic is the response group sent when
     * the caller gives none.
     */
    private val basePath = "/membership"
    private val validatePath = "validate"
    private val optInPath = "optIn"
    private val responseGroup = "responseGroup"
    private val limit = "limit"
    private val basicGroup = "basic"

    val service: Service = Service.Builder()
            .secure(serviceConfig.useHttps)
            .host(serviceConfig.host)
            .path(serviceConfig.basePath + basePath)
            .okHttpClient(okHttpClient)
            .converter(jacksonConverter)
            .logLevel(Log.Level.BASIC)
            .build()

    /**
     * For example, fetchMembership(null, 5) sends responseGroup=basic and limit=5, while a
     * non-null group is sent as given. The limit is left out when transactionsLimit is null.
     */
    override fun fetchMembership(responseGroup: String?, transactionsLimit: Int?): Request<MembershipDetails> {

        val request: RequestBuilder = service.newRequest()

        when {
            responseGroup != null -> request.query(this.responseGroup, responseGroup)
            else -> request.query(this.responseGroup, basicGroup)
        }

        transactionsLimit?.let {
            request.query(limit, transactionsLimit)
        }

        return request.get(MembershipDetailsResponse::class.java, MembershipDetailsTransformer)
    }

    override fun startMembership(
            planId: Int,
            storeId: String,
            tenureId: Int,
            paymentPreferenceId: String,
            addressPreferenceId: String,
            autoRenew: Boolean
    ): Request<MembershipDetailsResponse> {

        // The converter serializes the body; with no transformer, the caller receives
        // MembershipDetailsResponse itself.
        return service.newRequest().post(
                MembershipRequest(
                        planId = planId,
                        storeId = storeId,
                        tenureId = tenureId,
                        paymentPreferenceId = paymentPreferenceId,
                        addressPreferenceId = addressPreferenceId,
                        autoRenew = autoRenew),
                MembershipDetailsResponse::class.java)
    }

    override fun updateMembership(
            planId: Int,
            storeId: String,
            tenureId: Int,
            paymentPreferenceId: String,
            addressPreferenceId: String,
            autoRenew: Boolean
    ): Request<MembershipDetailsResponse> {

        // Sends the same body as startMembership, with PUT to the same path.
        return service.newRequest().put(
                MembershipRequest(
                        planId = planId,
                        storeId = storeId,
                        tenureId = tenureId,
                        paymentPreferenceId = paymentPreferenceId,
                        addressPreferenceId = addressPreferenceId,
                        autoRenew = autoRenew),
                MembershipDetailsResponse::class.java)
    }

    /**
     * Also a PUT on the root path, told apart from updateMembership only by its payment-only body;
     * the response is converted to MembershipDetails.
     */
    override fun updateMembershipPayments(paymentPreferenceId: String): Request<MembershipDetails> {

        return service.newRequest().put(MembershipUpdatePaymentRequest(paymentPreferenceId),
                MembershipDetailsResponse::class.java,
                MembershipDetailsTransformer)
    }

    /**
     * A DELETE on the root path with no body; the Void result carries only success and status.
     */
    override fun cancelMembership(): Request<Void> {

        return service.newRequest().delete()
    }

    /**
     * Targets /membership/validate under the base path.
     */
    override fun validateMembership(): Request<MembershipDetails> {

        val request = service.newRequest()
        request.appendPath(validatePath)

        return request.get(MembershipDetailsResponse::class.java, MembershipDetailsTransformer)
    }

    /**
     * Creates the opt-in with a POST to the optIn segment.
     */
    override fun optInMembership(planId: Int, tenureId: Int, storeId: String): Request<MembershipOptIn> {
        val request = service.newRequest()
        request.appendPath(optInPath)

        return request.post(MembershipOptInRequest(planId, tenureId, storeId),
                MembershipOptInResponse::class.java,
                MembershipOptInTransformer)
    }

    /**
     * Reads the opt-in from the same optIn path with GET.
     */
    override fun getOptInMembership(): Request<MembershipOptIn> {
        val request = service.newRequest()
        request.appendPath(optInPath)

        return request.get(MembershipOptInResponse::class.java,
                MembershipOptInTransformer)
    }
}
