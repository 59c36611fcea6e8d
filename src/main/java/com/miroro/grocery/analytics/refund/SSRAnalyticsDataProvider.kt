/*
 * Lets a hosting activity supply the order id for refund page views.
 */
package com.miroro.grocery.analytics.refund

interface SSRAnalyticsDataProvider {
    fun getOrderId(): String?
}
