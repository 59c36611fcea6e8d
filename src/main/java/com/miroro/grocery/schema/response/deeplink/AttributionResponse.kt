/*
 * Deep-link attribution data; every field has a default, so it can be built without arguments.
 */
package com.miroro.grocery.schema.response.deeplink

data class AttributionResponse(
    val deepLinkUri: String = "",
    val deepLinkUrl: String = "",
    val campaign: String = "",
    val isFirstTime: Boolean = false,
    val serviceProviderId: Int = 0
)
