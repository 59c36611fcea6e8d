/*
 * Wraps an optional list of access points, which is null when none is given.
 */
package com.miroro.grocery.schema.response

data class StoreListResponse(
    val accessPointList: List<AccessPointResponse>? = null
)
