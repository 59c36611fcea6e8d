/*
 * Gets a referral code for a customer in a referral campaign from an external referral API. The
 * class builds one authenticated HTTP service when it is constructed. Each request wraps the
 * customer and campaign into a request body, posts it, and maps the reply to a Referral model.
 */
package com.miroro.grocery.service.referafriend

import com.miroro.grocery.schema.model.referral.Referral
import com.miroro.grocery.schema.request.referral.Campaign
import com.miroro.grocery.schema.request.referral.Customer
import com.miroro.grocery.schema.response.referral.ReferralCodeResponse
import com.miroro.grocery.schema.transformer.referral.toReferralOrNull
import com.miroro.grocery.service.JacksonConverter
import okhttp3.OkHttpClient
import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.Service

/**
 * Talks to api.friendbuy.com over HTTPS, or to the local mock host over HTTP when one is given,
 * with fixed Basic credentials set through the basicAuth extension in ReferAFriendServiceKt.
 */
class ReferAFriendService(okHttpClient: OkHttpClient, jacksonConverter: JacksonConverter, mockHost: String?) {

    /**
     * Uses HTTPS only when mockHost is null, so a non-null mock host is reached over plain HTTP.
     * The Authorization header is added through basicAuth.
     */
    val service: Service = Service.Builder()
            .host(mockHost ?: "api.friendbuy.com")
            .path("v1")
            .basicAuth("YOUR_FRIENDBUY_USERNAME", "YOUR_FRIENDBUY_PASSWORD")
            .secure(mockHost == null)
            .okHttpClient(okHttpClient)
            .converter(jacksonConverter)
            .logLevel(Log.Level.BASIC)
            .build()

    /**
     * Returns an unsent request whose result is null when toReferralOrNull cannot build a Referral
     * from the response.
     */
    fun requestReferralLink(campaignId: Int, customerId: String, email: String, firstName: String, lastName: String): Request<Referral?> {
        // Written with its full package name because the imported Referral is the model type
        // returned by this method, not the request body type.
        val referral = com.miroro.grocery.schema.request.referral.Referral(Customer(customerId, email = email, firstName = firstName, lastName = lastName), Campaign(campaignId))
        // Posts the body to v1/referral_codes, parses the reply as ReferralCodeResponse, then
        // transforms it.
        return service.newRequest()
                .appendPath("referral_codes")
                .post(referral, ReferralCodeResponse::class.java, ReferralCodeResponse::toReferralOrNull)
    }
}
