/*
 * Turns a deliverability response into a DeliverableAddress, attaching its access point only when
 * the fulfillment type is delivery or in-home delivery.
 */
package com.miroro.grocery.service.customer

import com.miroro.grocery.schema.transformer.toAccessPointOrNull

data class DeliverableResponse(
    val response: DeliverableResponseResponse?,
    val address: DeliverableAddressResponse?
) {
    /**
     * A null or unconvertible address yields null even when an access point exists.
     */
    fun toDeliverableAddressOrNull(): DeliverableAddress? = address?.toAddressOrNull()?.let { address ->
        val deliveryAccessPoint = response
            ?.deliveryAccessPoint
            ?.toAccessPointOrNull()
        val deliverable = deliveryAccessPoint?.fulfillmentType?.isDelivery() == true
        val inHomeDeliverable = deliveryAccessPoint?.fulfillmentType?.isInHomeDelivery() == true
        // Both branches keep the same access point; any other fulfillment type, or none, leaves
        // accessPoint null.
        val accessPoint = when {
            deliverable -> deliveryAccessPoint
            inHomeDeliverable -> deliveryAccessPoint
            else -> null
        }

        DeliverableAddress(address = address, accessPoint = accessPoint)
    }
}
