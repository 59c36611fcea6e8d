package com.miroro.grocery.screen.fulfillment

import com.miroro.grocery.schema.model.AccessPoint

/**
 * Wrapper class for an Access Point which is labeled if the fulfillment option it represents
 * also has express support with that store
 */
data class AccessPointWithExpressSupport(
    val isExpressSupported: Boolean,
    val accessPoint: AccessPoint
)
