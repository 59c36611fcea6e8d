/*
 * Holds an availability result in model types: ErrorType errors, immutable access points, a
 * FulfillmentType set and Address suggestions.
 */
package com.miroro.grocery.schema.response.availability.v4

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.FulfillmentType

/**
 * Only errors has a default; every other property, even nullable ones, must be passed.
 */
data class ServiceAvailabilityV4(
    val errors: List<ErrorType>? = null,
    val accessPoints: ImmutableList<AccessPoint>,
    val supportsDelivery: Boolean,
    val isDefault: Boolean,
    val supportedFulfillmentTypes: Set<FulfillmentType>,
    val geo: Geo?,
    val suggestions: List<Address>?,
    val message: String?
)
