/*
 * Jackson request body naming a customer's device by fingerprint, with no push token.
 */
package com.miroro.grocery.schema.request.devicemessaging

import com.fasterxml.jackson.annotation.JsonProperty

data class UnregisterDeviceRequest(
    @JsonProperty("customer-id") val customerId: String,
    @JsonProperty("device-fingerprint") val deviceFingerprint: String
) {
    /**
     * The same constants are sent as in registration.
     */
    @JsonProperty("app-id") val appId = "GROCERY"
    val platform = "gcm"
}
