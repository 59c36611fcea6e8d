/*
 * Jackson request body linking a customer's device fingerprint to a push token.
 */
package com.miroro.grocery.schema.request.devicemessaging

import com.fasterxml.jackson.annotation.JsonProperty

data class RegisterDeviceRequest(
    @JsonProperty("customer-id") val customerId: String,
    @JsonProperty("device-fingerprint") val deviceFingerprint: String,
    @JsonProperty("push-token") val pushToken: String
) {
    /**
     * These fixed values sit outside equals, hashCode and copy.
     */
    @JsonProperty("app-id") val appId = "GROCERY"
    val platform = "gcm"
}
