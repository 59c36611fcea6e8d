/*
 * Feature state with an enabled flag, a minimum app version and optional metadata, defaulting to
 * off, zero and null.
 */
package com.miroro.grocery.service.config

data class FeatureResponse(val enabled: Boolean = false,
                           val minAppVersion: Int = 0,
                           val metaData: Map<String, Any>? = null)
