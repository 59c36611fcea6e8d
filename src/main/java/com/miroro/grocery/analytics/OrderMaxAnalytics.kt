package com.miroro.grocery.analytics

import com.lanletra.anivia.AniviaEventAsJson
import javax.inject.Inject

/**
 * Handles analytics events related to tracking the order max use case.
 */
class OrderMaxAnalytics @Inject constructor(
  private val analytics: Analytics
) {

  /**
   * track an event whenever the user tries to place an order that exceeds the order max use case amount.
   */
  fun trackOrderMaxReached(errorMessage: String) {
    // The current page name is read twice, once for pageName and once for context, both at call
    // time.
    val event = AniviaEventAsJson.Builder("error").apply {
      putString("pageName", analytics.getCurrentPageName())
      putString("context", analytics.getCurrentPageName())
      putString("action", "ON_ERROR")
      // The message is sent as given; the fixed errorType marks the order-max case.
      putString("error", errorMessage)
      putString("errorType", "max_order_reached")
    }

    analytics.trackEvent(event)
  }
}
