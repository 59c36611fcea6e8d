package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.ServiceAvailability
import com.miroro.grocery.schema.response.AvailabilityResponse
import lanletra.electrode.net.service.Transformer
import lanletra.electrode.util.logging.ELog

object AvailabilityTransformer : Transformer<AvailabilityResponse, ServiceAvailability> {
    override fun transform(response: AvailabilityResponse): ServiceAvailability {
        // Access points that fail conversion are dropped, and a null list becomes empty.
        val accessPoints = response.accessPointList?.mapNotNull { it.toAccessPointOrNull() } ?: emptyList()
        // An empty result is logged with the raw inputs but still returned, not treated as an
        // error.
        if (accessPoints.isEmpty()) {
            ELog.e("AvailabilityTransformer", "accessPointList=${response.accessPointList}, " +
                    "accessPointList.size=${response.accessPointList?.size ?: 0} " +
                    "supportedFulfillmentTypes=${response.supportedFulfillmentTypes}")
        }
        // supportedFulfillmentTypes holds the distinct types of the surviving access points. For example, three
        // pickup points give a one-element set.
        return ServiceAvailability(
                // Wrap item arrays with ImmutableList so they cannot be modified
                accessPoints = accessPoints.immutableList(),
                // Delivery is available if any supported fulfillment type is a delivery type
                supportsDelivery = response.supportedFulfillmentTypes
                        ?.any { FulfillmentType.fromString(it).isDelivery() } == true,
                supportedFulfillmentTypes = accessPoints.map { accessPoint -> accessPoint.fulfillmentType }.toSet()
        )
    }
}
