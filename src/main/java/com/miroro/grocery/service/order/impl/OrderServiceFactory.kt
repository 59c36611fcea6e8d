/*
 * Creates an OrderService that always uses the V4 service configuration, with the shared HTTP
 * client and JSON converter.
 */
package com.miroro.grocery.service.order.impl

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.environment.MultiVersionEnvironment
import com.miroro.grocery.service.environment.MultiVersionKey
import com.miroro.grocery.service.order.OrderService

import okhttp3.OkHttpClient

import lanletra.electrode.util.logging.ELog

class OrderServiceFactory(private val multiVersionEnvironment: MultiVersionEnvironment,
                            val featuresManager: FeaturesManager,
                            val okHttpClient: OkHttpClient,
                            val jacksonConverter: JacksonConverter) {

    /**
     * Each call logs a debug line and builds a new OrderServiceImpl from the VERSION_V4 config. No
     * instance is kept between calls.
     */
    fun create(): OrderService {
        ELog.d(this, "OrderServiceFactory is V4 Enabled")
        return OrderServiceImpl(multiVersionEnvironment.getServiceConfig(MultiVersionKey.VERSION_V4), okHttpClient, jacksonConverter)
    }

}
