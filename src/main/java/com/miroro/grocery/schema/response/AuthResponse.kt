/*
 * Maps an authentication reply whose JSON keys differ from the Kotlin names, for example vid to
 * customerId and code to errorType.
 */
package com.miroro.grocery.schema.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All seven fields are nullable and default to null.
 */
data class AuthResponse(
        @JsonProperty("vid")
        val customerId: String? = null,
        @JsonProperty("action")
        val action: String? = null,
        @JsonProperty("code")
        val errorType: String? = null,
        @JsonProperty("uuid")
        val uuid: String? = null,
        @JsonProperty("appId")
        val appId: String? = null,
        @JsonProperty("page")
        val page: String? = null,
        @JsonProperty("collectorUrl")
        val collectorUrl: String? = null
)
