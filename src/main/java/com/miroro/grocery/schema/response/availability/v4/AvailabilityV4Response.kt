/*
 * Holds an availability reply in one flat shape, pairing success fields such as access points and
 * geo with error fields such as code, message and statusCode.
 */
package com.miroro.grocery.schema.response.availability.v4

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property except isDefault has a default, so isDefault must be supplied.
 */
data class AvailabilityV4Response(
    @JsonProperty("errors")
    val errors: List<AvailabilityError>? = null,
    val accessPointList: List<AccessPointV4Response>? = null,
    val isDefault: Boolean,
    val supportedFulfillmentTypes: List<String>? = null,
    val geo: Geo? = null,
    val code: String? = null,
    val error: String? = null,
    val message: String? = null,
    val statusCode: Int = 0,
    val data: Data? = null
)
