/*
 * Tracks the self-service refund flow. Construction registers two inner handlers with Analytics.
 * One turns taps on the cancel-order-refund view into events. The other names the three refund
 * screens for page views and attaches their order id. Both handlers build events through
 * SSREventFactory and read the current page name from Analytics. The two public methods report the
 * cancel alert and taps on its buttons directly.
 */
package com.miroro.grocery.analytics.refund

import android.view.View

import androidx.databinding.ViewDataBinding

import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.analytics.PageEventHandler
import com.miroro.grocery.analytics.ViewClickEventHandler
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ActivitySelfServiceRefundBinding
import com.miroro.grocery.screen.DataBindingProvider
import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.screen.refund.ReasonSelectionFragment
import com.miroro.grocery.screen.refund.RefundDetailsFragment
import com.miroro.grocery.screen.refund.SelfServiceRefundFragment
import com.lanletra.anivia.AniviaEventAsJson

import javax.inject.Inject

class SelfServiceRefundAnalytics @Inject constructor(
        private val analytics: Analytics,
        private val ssrEventFactory: SSREventFactory,
        private val dataBindingProvider: DataBindingProvider) {
    init {
        // Hook the refund screens into automatic click and page-view tracking
        analytics.registerViewClickEventHandler(CancelButtonClickEventHandler())
        analytics.registerPageEventHandler(SSRPageViewEventHandler())
    }

    inner class CancelButtonClickEventHandler : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean =
            view.id == R.id.action_cancel_order_refund

        /**
         * Looks up the data binding for the tapped view. Only an ActivitySelfServiceRefundBinding
         * whose model holds an order id produces an event; any other binding, or a missing model
         * or id, returns null.
         */
        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder? {
            return when (val viewBinding: ViewDataBinding? = dataBindingProvider.getBinding(view)) {
                is ActivitySelfServiceRefundBinding -> {
                    val orderId = viewBinding.model?.orderId
                    if (orderId != null) {
                        ssrEventFactory.createCancelButtonClickEvent(analytics.currentPageName, orderId)
                    } else null
                }
                else -> null
            }
        }
    }

    inner class SSRPageViewEventHandler : PageEventHandler {
        /**
         * Only these three fragment types get the refund page names and section below.
         */
        override fun handlesPage(page: Any): Boolean {
            return when (page) {
                is SelfServiceRefundFragment,
                is ReasonSelectionFragment,
                is RefundDetailsFragment -> true
                else -> false
            }
        }

        override fun getPageName(page: Any): String? =
            when (page) {
                is SelfServiceRefundFragment -> "selectItem"
                is ReasonSelectionFragment -> "selectReason"
                is RefundDetailsFragment -> "reviewRefundItems"
                else -> null
            }

        override fun getPageSection(page: Any): String {
            return SECTION
        }

        override fun getContextualAttributes(page: Any): Map<String, Any> {
            // The cast to GroceryFragment expects only pages already accepted by handlesPage to
            // arrive here. If the fragment has no activity, or the activity does not implement
            // SSRAnalyticsDataProvider, the result is an empty map.
            val ssrAnalyticsDataProvider = (page as GroceryFragment).activity?.let {
                if (it is SSRAnalyticsDataProvider) it
                else null
            }

            return if (ssrAnalyticsDataProvider != null) {
                // A null order id also falls back to an empty map, so the page view then goes out
                // without the orderId attribute.
                ssrAnalyticsDataProvider.getOrderId()?.let(ssrEventFactory::createPageViewEventMap) ?: emptyMap()
            } else {
                emptyMap()
            }
        }

        override fun trackSourcePage(): Boolean = true
    }

    /**
     * The page name is read when the alert is tracked, so it is whichever page Analytics considers
     * current at that moment.
     */
    fun trackCancelRefundAlert(orderId: String?) {
        analytics.trackEvent(ssrEventFactory.createCancelRefundAlertEvent(orderId, analytics.getCurrentPageName()))
    }

    fun trackCancelRefundAlertActions(orderId: String?, buttonName: String) {
        analytics.trackEvent(
            ssrEventFactory.createCancelRefundAlertActionsEvent(orderId, analytics.getCurrentPageName(), buttonName)
        )
    }
}
