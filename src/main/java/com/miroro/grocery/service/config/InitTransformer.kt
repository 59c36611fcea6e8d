/*
 * Turns a bootstrap response into AppConfig and passes along the store id given when the
 * transformer was built.
 */
package com.miroro.grocery.service.config

import com.miroro.grocery.service.model.AppConfig
import lanletra.electrode.net.service.Transformer

class InitTransformer(private val storeId: String?) : Transformer<InitResponse, AppConfig> {
    override fun transform(from: InitResponse): AppConfig {
        return from.toAppConfig(storeId)
    }

}
