/*
 * Holds an optional SMS contact and wraps it as buyer info.
 */
package com.miroro.grocery.schema.response.order

import com.miroro.grocery.schema.model.cxo.BuyerInfo

data class NotificationsResponse(
    val sms: String? = null
) {
  fun toBuyerInfo() = BuyerInfo(sms)
}
