/*
 * One pickup access point and slot choice; a null slotMetadata is omitted.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
internal data class FulfillmentItem(
    val pickupAccesspointId: String,
    val pickupSlotId: String,
    val slotMetadata: String? = null
)
