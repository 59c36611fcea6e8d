/*
 * Pairs a list of access points with supported fulfillment type strings; both default to null.
 */
package com.miroro.grocery.schema.response

data class AvailabilityResponse(
    val accessPointList: List<AccessPointResponse>? = null,
    val supportedFulfillmentTypes: List<String>? = null
)
