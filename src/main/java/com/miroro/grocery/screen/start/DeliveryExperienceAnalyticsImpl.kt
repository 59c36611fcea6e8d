/*
 * Hooks delivery-page analytics into Analytics: building the class registers a handler that claims
 * only DeliveryFragment pages. For those pages it reports a fixed page name, a fixed section and a
 * PAGE_VIEW action, ignoring the page object it is given, and it asks for the source page to be
 * tracked.
 */
package com.miroro.grocery.screen.start

import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.analytics.DeliveryExperienceAnalytics
import com.miroro.grocery.analytics.PageEventHandler
import com.miroro.grocery.screen.fulfillment.DeliveryFragment

class DeliveryExperienceAnalyticsImpl(mAnalytics: Analytics) : DeliveryExperienceAnalytics {
    init {
        mAnalytics.registerPageEventHandler(DeliveryPageEventHandler())
    }

    class DeliveryPageEventHandler : PageEventHandler {
        override fun handlesPage(page: Any): Boolean = page is DeliveryFragment

        override fun getContextualAttributes(page: Any): Map<String, Any> = mapOf("action" to "PAGE_VIEW")

        override fun getPageName(page: Any): String = "Select A Location : Delivery"

        override fun getPageSection(page: Any): String = "Reserve A Time"

        override fun trackSourcePage(): Boolean = true
    }
}
