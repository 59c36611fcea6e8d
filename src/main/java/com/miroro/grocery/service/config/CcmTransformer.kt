/*
 * Turns a CcmResponse into an AppConfig through its toAppConfig call, so it can serve as a request
 * transformer.
 */
package com.miroro.grocery.service.config

import com.miroro.grocery.service.model.AppConfig
import lanletra.electrode.net.service.Transformer

object CcmTransformer: Transformer<CcmResponse, AppConfig> {
    override fun transform(response: CcmResponse): AppConfig? = response.toAppConfig()
}
