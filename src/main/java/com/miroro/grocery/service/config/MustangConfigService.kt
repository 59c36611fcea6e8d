/*
 * Contract for building the init request that yields the app configuration.
 */
package com.miroro.grocery.service.config

import com.miroro.grocery.service.model.AppConfig
import lanletra.electrode.net.Request

interface MustangConfigService {
    fun init(customerId: String, storeId: String?, visitorId: String?, expo: Expo?): Request<AppConfig>
}
