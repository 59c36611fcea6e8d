/*
 * Builds buttonTap event builders for the two home-page order buttons and returns them unsent, so
 * the caller must send them.
 */
package com.miroro.grocery.analytics

import com.lanletra.anivia.AniviaEventAsJson
import javax.inject.Inject

class OrderAnalyticsEventFactory @Inject constructor() {

  fun createTrackOrderEventOnHomePage(orderId: String) =
    AniviaEventAsJson.Builder("buttonTap").apply {
      putString("buttonName", "track-order")
      // Section, pageName and context all reuse the shared Homepage constant, while the edit-order
      // builder writes its own literal values.
      putString("section", SOURCE_HOMEPAGE)
      putString("pageName", SOURCE_HOMEPAGE)
      putString("context", SOURCE_HOMEPAGE)
      putString("action", "ON_CLICK")
      putString(orderIdParam, orderId)
    }

  fun createEditOrderEventOnHomePage() =
    AniviaEventAsJson.Builder("buttonTap").apply {
      putString("buttonName", "EDIT ORDER")
      putString("pageName", "homePage")
      putString("section", "homePage")
    }
}
