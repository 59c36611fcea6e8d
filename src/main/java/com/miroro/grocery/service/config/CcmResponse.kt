/*
 * Config response pairing version info with features keyed by string, and both are null when
 * absent.
 */
package com.miroro.grocery.service.config

data class CcmResponse(
    val versionInfo: VersionInfoResponse? = null,
    val features: Map<String, FeatureResponse>? = null
)
