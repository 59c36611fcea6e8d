/*
 * Reports push-notification events. Each method has PNEventFactory build the event and passes the
 * builder straight to Analytics.trackEvent, so nothing goes out until one of these methods is
 * called.
 */
package com.miroro.grocery.analytics.pushnotification

import com.miroro.grocery.analytics.Analytics

import javax.inject.Inject

class PushNotificationAnalytics @Inject constructor(private val analytics: Analytics, private val eventFactory: PNEventFactory) {
    fun trackTippingPN(message: String?) {
        analytics.trackEvent(eventFactory.createTippingPNEvent(message))
    }

    fun trackAcceptRejectSubsPN(message: String?, orderId: String?) {
        analytics.trackEvent(eventFactory.createAcceptRejectSubsPNEvent(message, orderId))
    }
}
