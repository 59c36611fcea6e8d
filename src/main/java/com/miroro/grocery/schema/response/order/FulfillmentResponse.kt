/*
 * Describes how an order is fulfilled: its type and subtype, the store, access point,
 * instructions, address, notification contact and map, plus optional time zone, driver and tipping
 * details. The store, driver and tipping data are nested types.
 */
package com.miroro.grocery.schema.response.order

import com.miroro.grocery.schema.response.AddressResponse

data class FulfillmentResponse(
    val type: String,
    val subType: String,
    val store: StoreResponse,
    val accessPoint: String,
    val instructions: String,
    val address: AddressResponse,
    val notifications: NotificationsResponse,
    val map: String,
    val timeZone: String?,
    val driver: DriverResponse?,
    val tipping: TippingResponse?
) {

  /**
   * Checkout limits are kept as strings. maxCheckout may be null.
   */
  data class StoreResponse(
      val id: String,
      val name: String,
      val ebt: Boolean,
      val minCheckout: String,
      val maxCheckout: String?
  )

  data class DriverResponse(val image: String? = null, val firstName: String? = null)

  /**
   * Tip bounds and suggestions are doubles. The suggested list and preselect are both nullable.
   */
  data class TippingResponse(
      val min: Double,
      val max: Double,
      val suggested: List<Double>?,
      val preselect: Int? = null
  )
}
