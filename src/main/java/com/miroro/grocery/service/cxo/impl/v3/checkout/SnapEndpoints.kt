/*
 * Configures a service for checkout customer endpoints and offers one call that starts an Acculynk
 * balance check for an EBT card. The scheme, host, base path and tenant and vertical headers are
 * set once on the service. initiateAcculynkBalance adds path segments to a new request and posts a
 * return URL built from the same host settings.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.cxo.impl.v3.BasicService
import com.miroro.grocery.service.cxo.impl.v3.header
import com.miroro.grocery.service.environment.CxoV3Environment
import okhttp3.OkHttpClient
import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.Service

class SnapEndpoints(
    private val environment: CxoV3Environment,
    private val httpClient: OkHttpClient,
    private val jacksonConverter: JacksonConverter
) : BasicService() {

    private val ACCULYNK_PATH = "initiate-acculynk"
    private val CHECKOUT_RETURN_URL = "checkout/"

    override val service: Service =  Service.Builder().run {
        secure(environment.serviceConfig.useHttps)
        okHttpClient(httpClient)
        converter(jacksonConverter)
        host(environment.serviceConfig.host)
        // Each request starts from this base. For example, customer c1 and card e9 give
        // .../v3/api/checkout/customer/c1/initiate-acculynk/e9.
        path("${environment.basePath}/v3/api/checkout/customer")

        header("WM_TENANT_ID", "0")
        header("WM_VERTICAL_ID", "2")

        logLevel(Log.Level.BASIC)

        build()
    }

    fun initiateAcculynkBalance(customerId: String, ebtCardId: String): Request<InitAccuResponse> {
        return service.newRequest().run {
            appendPath(customerId)
            appendPath(ACCULYNK_PATH)
            appendPath(ebtCardId)

            // Request body carrying the URL to return to after the balance check
            class Payload(val returnUrl: String)

            val serviceConfig = environment.serviceConfig
            post(
                Payload((if (serviceConfig.useHttps) "https" else "http") + "://" + serviceConfig.host + "/$CHECKOUT_RETURN_URL"),
                InitAccuResponse::class.java
            )
        }
    }
}
