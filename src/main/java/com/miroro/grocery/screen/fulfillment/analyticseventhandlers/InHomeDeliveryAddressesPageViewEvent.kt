/*
 * Analytics page handler that claims only InHomeFulfillmentFragment pages and reports them as
 * "in_home_delivery_addresses" in section "bookSlot", with no extra attributes. The name, section
 * and true trackSourcePage flag never depend on the page argument.
 */
package com.miroro.grocery.screen.fulfillment.analyticseventhandlers

import com.miroro.grocery.analytics.PageEventHandler
import com.miroro.grocery.screen.fulfillment.InHomeFulfillmentFragment

class InHomeDeliveryAddressesPageViewEvent : PageEventHandler {
    override fun handlesPage(page: Any): Boolean {
        return page is InHomeFulfillmentFragment
    }

    override fun getContextualAttributes(page: Any): Map<String, Any> {
        return emptyMap()
    }

    override fun getPageName(page: Any): String {
        return "in_home_delivery_addresses"
    }

    override fun getPageSection(page: Any): String {
        return "bookSlot"
    }

    override fun trackSourcePage(): Boolean {
        return true
    }
}
