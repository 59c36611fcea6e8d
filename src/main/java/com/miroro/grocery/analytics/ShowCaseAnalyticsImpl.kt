/*
 * Sends one fixed pageView event for the store-selector onboarding pop-up. Every value is
 * hard-coded, and the key names are held in private fields.
 */
package com.miroro.grocery.analytics

import com.lanletra.anivia.AniviaEventAsJson

class ShowCaseAnalyticsImpl(private val analytics : Analytics) : ShowCaseAnalytics {
  private val PAGE_VIEW_EVENT_NAME = "pageView"
  private val NAME = "name"
  private val SECTION = "section"
  /**
   * The two parts join into the key sourcePage.
   */
  private val SOURCE_PAGE = "source" + "Page"
  private val CONTEXT = "context"
  private val ACTION = "action"
  override fun trackShowCasePopUp() {
    val event = AniviaEventAsJson.Builder(PAGE_VIEW_EVENT_NAME).apply {
      putString(NAME, "StoreSelectorOnboarding")
      putString(SECTION,"Homepage")
      putString(SOURCE_PAGE,"zipCodeEntry")
      putString(CONTEXT, "Homepage")
      putString(ACTION, "PAGE_VIEW")
    }
    analytics.trackEvent(event)
  }
}
