package com.miroro.grocery.schema.response

import com.miroro.grocery.schema.response.order.FulfillmentResponse
import com.miroro.grocery.schema.response.order.ItemsResponse
import com.miroro.grocery.schema.response.order.PaymentResponse
import com.miroro.grocery.schema.response.order.ReservationResponse
import com.miroro.grocery.schema.response.order.TotalsResponse
import java.util.Date

/**
 * orderCount has no default, so callers must always pass it, even as null; every other field
 * defaults to null.
 */
data class OrderResponse(
    val orderCount: Int?,
    val id: String? = null,
    val basic: BasicResponse? = null,
    val fulfillment: FulfillmentResponse? = null,
    val reservation: ReservationResponse? = null,
    val items: List<ItemsResponse>? = null,
    val payments: List<PaymentResponse>? = null,
    val totals: TotalsResponse? = null,
  ) {
  /**
   * Only actions and tcNumber may be null; state, the dates and version are always required.
   */
  data class BasicResponse(
      val state: String,
      val percentComplete: Int,
      val actions: ActionsResponse?,
      val hasAlcohol: Boolean,
      val submitted: Date,
      val lastModified: Date,
      val tcNumber: String? = null,
      val version: Long,
  )
  /**
   * Each flag is required; only homepage may be absent.
   */
  data class ActionsResponse(
    val amendItems: Boolean,
    val cancel: Boolean,
    val feedback: Boolean,
    val tipping: Boolean,
    val tracking: Boolean,
    val selfServiceReturn: Boolean,
    val homepage: HomepageResponse?,
  )
  data class HomepageResponse(val subsNils: String?)

  data class CardResponse(val piHash: String, val last4: String, val firstName: String, val lastName: String, val goodThru: String?)
}
