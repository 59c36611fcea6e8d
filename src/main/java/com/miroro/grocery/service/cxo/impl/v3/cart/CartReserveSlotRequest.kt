/*
 * Request body for reserving a delivery slot on a cart; the three integer settings default to 0
 * and the price fields are optional.
 */
package com.miroro.grocery.service.cxo.impl.v3.cart

import com.fasterxml.jackson.annotation.JsonInclude

import java.math.BigDecimal

/**
 * Null price, memberPrice and membershipId are left out of the JSON body, while zero integers are
 * still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
internal data class CartReserveSlotRequest(
    val accessPointId: String,
    val slotId: String,
    val slaTime: Int = 0,
    val slotPriority: Int = 0,
    val pickCompleteSla: Int = 0,
    val price: BigDecimal? = null,
    val memberPrice: BigDecimal? = null,
    val membershipId: Int? = null
)
