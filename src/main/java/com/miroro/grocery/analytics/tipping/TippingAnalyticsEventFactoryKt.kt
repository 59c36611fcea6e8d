/*
 * Shared key and value strings for tipping events and page tracking.
 */
package com.miroro.grocery.analytics.tipping

const val TIPPING_BUTTON_PREFIX = "tip_button_"
const val PAGE_DRIVER_TIP = "driverTip"
const val PAGE_ORDER_DETAILS = "Order Details"
const val EVENT_VALUE_COMPLETED_DELIVERY = "completedDelivery"
const val EVENT_NAME_ENTRY_TYPE = "entryType"
