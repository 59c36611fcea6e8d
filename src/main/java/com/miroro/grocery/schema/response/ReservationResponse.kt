/*
 * Carries one reservation's details, mostly as nullable strings defaulting to null, so partially
 * filled replies still construct.
 */
package com.miroro.grocery.schema.response

/**
 * Only isCanceled, isOrderExpired and slaTime are non-null, defaulting to false, false and 0;
 * amendCount is nullable yet defaults to 0.
 */
data class ReservationResponse(
    val id: String? = null,
    val slotId: String? = null,
    val type: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val charge: String? = null,
    val expiryTime: String? = null,
    val cutOffTime: String? = null,
    val storeId: String? = null,
    val price: String? = null,
    val timeZone: String? = null,
    val isCanceled: Boolean = false,
    val isOrderExpired: Boolean = false,
    val plannedDeliveryTime: String? = null,
    val slaTime: Int = 0,
    val amendCount: Int? = 0,
)
