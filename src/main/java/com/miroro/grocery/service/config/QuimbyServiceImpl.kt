/*
 * Fetches the operations status from one Service rooted at the configured base path. getOpsStatus
 * appends "opsStatus", and a new OpsStatusTransformer turns the OpsStatusConfigResponse into
 * OpsStatus.
 */
package com.miroro.grocery.service.config

import com.miroro.grocery.schema.model.OpsStatus
import com.miroro.grocery.schema.model.service.environment.ServiceConfig
import com.miroro.grocery.service.JacksonConverter
import okhttp3.OkHttpClient
import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.Service

class QuimbyServiceImpl constructor(serviceConfig: ServiceConfig, okHttpClient: OkHttpClient,
                                    converter: JacksonConverter) : ConfigService {
    /**
     * Built once when the object is made, with the same client, converter, log level and
     * ServiceConfig settings that the other service implementations use.
     */
    private val mService: Service = Service.Builder().okHttpClient(okHttpClient).converter(converter).logLevel(Log.Level.BASIC)
            .secure(serviceConfig.useHttps).host(serviceConfig.host).path(serviceConfig.basePath).build()

    override fun getOpsStatus(): Request<OpsStatus> {
        return mService.newRequest()
                .appendPath("opsStatus")
                .get(OpsStatusConfigResponse::class.java, OpsStatusTransformer())
    }
}
