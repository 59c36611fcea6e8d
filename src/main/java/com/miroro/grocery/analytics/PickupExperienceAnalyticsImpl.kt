/*
 * Registers a page handler at construction, so views of PickupFragment get a fixed pickup page
 * name, a fixed section and a PAGE_VIEW action attribute.
 */
package com.miroro.grocery.analytics

import com.miroro.grocery.screen.fulfillment.PickupFragment

class PickupExperienceAnalyticsImpl(private val analytics: Analytics) : PickupExperienceAnalytics {

  init {
    analytics.registerPageEventHandler(PickupPageEventHandler())
  }

  class PickupPageEventHandler : PageEventHandler {
    /**
     * Only PickupFragment pages are claimed. The other answers ignore the page argument.
     */
    override fun handlesPage(page: Any) = page is PickupFragment
    override fun getContextualAttributes(page: Any): Map<String, Any> = mapOf("action" to "PAGE_VIEW")
    override fun getPageName(page: Any) = "Select A Location : Pickup"
    override fun getPageSection(page: Any) = "Reserve A Time"
    override fun trackSourcePage() = true
  }
}
