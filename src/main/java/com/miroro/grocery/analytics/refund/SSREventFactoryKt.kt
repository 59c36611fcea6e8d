/*
 * Attribute key and section value shared by the refund analytics events.
 */
@file:JvmName("SSREventFactoryKt")

package com.miroro.grocery.analytics.refund

const val ORDER_ID = "orderId"

const val SECTION = "selfServiceRefund"
