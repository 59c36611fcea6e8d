/*
 * Holds the shared Homepage label and order-id key for order events.
 */
@file:JvmName("OrderAnalyticsEventFactoryKt")

package com.miroro.grocery.analytics

internal const val SOURCE_HOMEPAGE = "Homepage"

internal const val orderIdParam = "orderId"
