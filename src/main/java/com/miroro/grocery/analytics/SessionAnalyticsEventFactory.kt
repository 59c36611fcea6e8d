/*
 * Collects session attributes from the customer and their recent orders into a map. It then copies
 * them into one onSessionAPI builder, which is returned unsent.
 */
package com.miroro.grocery.analytics

import com.miroro.grocery.schema.model.Customer
import com.miroro.grocery.schema.model.RecentOrders
import com.miroro.grocery.util.GroceryDateFormatting
import com.miroro.grocery.util.createMembershipData
import com.lanletra.anivia.AniviaEventAsJson
import javax.inject.Inject

internal class SessionAnalyticsEventFactory @Inject constructor() {
  fun createSessionAPIEvent(isFirstVisit: Boolean, customer: Customer, recentOrders: RecentOrders?) =
    HashMap<String, Any?>().apply {
        // The upcoming order wins over the previous one. With neither, every field derived from
        // the order below falls back to an empty string.
        val order = when {
          recentOrders?.orderNext != null -> recentOrders.orderNext
          recentOrders?.orderPrevious != null -> recentOrders.orderPrevious
          else -> null
        }
        val reservation = order?.reservation
        val deliveryTime = reservation?.plannedDeliveryTime
        // Date and time both come from the same plannedDeliveryTime. Both are empty when there is
        // no order, reservation or time.
        val (formattedDate, formattedStartTime) = if (deliveryTime != null) {
          Pair(GroceryDateFormatting.formatDate(deliveryTime), GroceryDateFormatting.formatTime(deliveryTime))
        } else {
          Pair("", "")
        }

        put("slotDate", formattedDate)
        put("slotTime", formattedStartTime)
        // Only the first address is read. No addresses gives an empty zip code.
        put("zipCode", customer.addresses.firstOrNull()?.postalCode ?: "")
        put("fulfillmentMethod", order?.fulfillment?.type?.toString().orEmpty())
        // Open-order status looks only at orderNext. A session whose chosen order came from
        // orderPrevious reports 0.
        put("isOpenOrder", if (recentOrders?.orderNext != null) "1" else "0")
        put("orderCount", recentOrders?.orderCount?.toString().orEmpty())
        put("isFirstVisit", if (isFirstVisit) "1" else "0")
        put("storeId", order?.fulfillment?.storeNumber ?: "")
        put("cartQuantity", order?.items?.size?.toString().orEmpty())
        put("membership", createMembershipData(customer.membershipDetails))
      }
      .let { eventParams ->
        AniviaEventAsJson.Builder(SESSION_EVENT_NAME).apply {
          putAll(eventParams)
        }
      }
}
