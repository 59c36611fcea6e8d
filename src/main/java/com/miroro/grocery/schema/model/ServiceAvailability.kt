/*
 * Bundles a list of access points with delivery support and the set of supported fulfillment
 * types.
 */
package com.miroro.grocery.schema.model

import com.google.common.collect.ImmutableList

data class ServiceAvailability(
    val accessPoints: ImmutableList<AccessPoint>,
    val supportsDelivery: Boolean,
    val supportedFulfillmentTypes: Set<FulfillmentType>
)
