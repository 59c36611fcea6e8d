/*
 * Carries the access point, slot, order version and slot metadata sent when booking a slot.
 */
package com.miroro.grocery.schema.request.service.cxo.impl.checkout

import com.fasterxml.jackson.annotation.JsonInclude
import java.math.BigDecimal

/**
 * Null membershipId and memberPrice are left out of the serialized JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AmendBookSlotRequest(
    val accessPointId: String,
    val slotId: String,
    val orderVersion: Long,
    val slotMetadata: String,
    val membershipId: Int? = null,
    val memberPrice: BigDecimal? = null
)
