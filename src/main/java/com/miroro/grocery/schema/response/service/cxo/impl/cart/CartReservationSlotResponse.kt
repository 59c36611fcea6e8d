/*
 * Reservation slot values; every field has a default, so a zero time, SLA or priority can mean the
 * value was never set.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

data class CartReservationSlotResponse(
        val id: String? = null,
        val startTime: Long = 0,
        val endTime: Long = 0,
        val cutoffTime: Long = 0,
        val slaInMins: Int = 0,
        val price: String? = null,
        val priority: Int = 0,
        val date: Long = 0)
