/*
 * Sends the init call over a Service built once from the service config, the HTTP client and the
 * Jackson converter. Each init call builds an InitRequest and posts it to abs/bootstrap under the
 * base path. InitTransformer then converts the InitResponse into AppConfig.
 */
package com.miroro.grocery.service.config

import com.miroro.grocery.schema.model.service.environment.ServiceConfig
import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.model.AppConfig
import okhttp3.OkHttpClient
import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.Service

class MustangConfigServiceImpl constructor(serviceConfig: ServiceConfig, okHttpClient: OkHttpClient,
                                           converter: JacksonConverter) : MustangConfigService {
    private val mService: Service

    init {
        // The scheme follows useHttps, and logging is at BASIC level.
        this.mService = Service.Builder().okHttpClient(okHttpClient).converter(converter).logLevel(Log.Level.BASIC)
                .secure(serviceConfig.useHttps).host(serviceConfig.host).path(serviceConfig.basePath).build()
    }

    override fun init(customerId: String, storeId: String?, visitorId: String?,
                      expo: Expo?): Request<AppConfig> {
        val initRequest = InitRequest.create(customerId, storeId, visitorId, expo)

        return mService.newRequest()
                .appendPath("abs/bootstrap")
                .post(initRequest, InitResponse::class.java, InitTransformer(storeId))
    }
}
