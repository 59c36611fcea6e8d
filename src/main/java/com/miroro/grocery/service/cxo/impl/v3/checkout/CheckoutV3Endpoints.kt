package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.cxo.impl.v3.header
import com.miroro.grocery.service.environment.CxoV3Environment
import okhttp3.OkHttpClient
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.Service

/**
 * Builds the service for the CheckoutV3 contract endpoints.
 */
internal fun createService(
    environment: CxoV3Environment,
    httpClient: OkHttpClient,
    jacksonConverter: JacksonConverter,
    featuresManager: FeaturesManager
): Service {
    // Every request sent through this service shares these settings: scheme, client, converter,
    // host, path prefix and both headers.
    val log = Service.Builder().apply {
        secure(environment.serviceConfig.useHttps)
        okHttpClient(httpClient)
        converter(jacksonConverter)
        host(environment.serviceConfig.host)
        // basePath comes first, so each endpoint resolves under basePath/v3/api/checkout/contract.
        path(environment.basePath + "/v3/api/checkout/contract")
        header("WM_TENANT_ID", "0")
        header("WM_VERTICAL_ID", "2")
        logLevel(Log.Level.BASIC)
    }.build()

    return log
}
