/*
 * One day of cart slot choices with its store ids and time zone; the store ids default to 0 and
 * slotOptions to null, not an empty list.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.cart

data class CartSlotDayResponse(
        val day: String? = null,
        val assortmentStoreId: Int = 0,
        val dispenseStoreId: Int = 0,
        val supportedTimeZone: String? = null,
        val slotOptions: List<CartSlotOptionResponse>? = null,
        val accessPointId: String? = null,
        val fulfillmentType: String? = null
)
