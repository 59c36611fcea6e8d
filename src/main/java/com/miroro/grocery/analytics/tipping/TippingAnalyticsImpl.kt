/*
 * Implements tipping analytics on top of the shared Analytics tracker. Construction registers two
 * page handlers and a view-click handler, so automatic page and click tracking for the tipping
 * screens starts as soon as an instance exists. Explicit track calls build events through the
 * factory and pass them to trackEvent. Calls that need a TippingSource do nothing while
 * tippingSource is null, and in that case the click handler produces no event. tippingSource is
 * state shared by the inner handlers and the track methods, so it must be set before the tipping
 * screen shows for its events and page attributes to include the order.
 */
package com.miroro.grocery.analytics.tipping

import android.view.View
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.analytics.PageEventHandler
import com.miroro.grocery.analytics.SimplePageEventHandler
import com.miroro.grocery.analytics.ViewClickEventHandler
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentDriverTippingBinding
import com.miroro.grocery.impl.databinding.ListItemTipAmountBinding
import com.miroro.grocery.screen.start.HomeFragment
import com.miroro.grocery.screen.tipping.CombinedTippingFragment
import com.miroro.grocery.screen.tipping.DriverTippingFragment
import com.lanletra.anivia.AniviaEventAsJson

import org.joda.money.Money

class TippingAnalyticsImpl(
        private val mAnalytics: Analytics,
        private val tippingAnalyticsEventFactory: TippingAnalyticsEventFactory
) : TippingAnalytics {

    /**
     * Claims both tipping fragment types, names them driverTip in the completedDelivery section,
     * and asks for the source page to be tracked.
     */
    private inner class TippingPageEventHandler : PageEventHandler {
        override fun handlesPage(page: Any): Boolean {
            return page is DriverTippingFragment || page is CombinedTippingFragment
        }

        /**
         * Attaches entryType and orderId only while tippingSource is set, and otherwise returns an
         * empty map. Example: a source of ("42", PUSH) gives entryType = "notification push" and
         * orderId = "42".
         */
        override fun getContextualAttributes(fragment: Any): Map<String, String?> {
            return tippingSource?.tippingEntryType?.value?.let {
                mapOf(EVENT_NAME_ENTRY_TYPE to it, "orderId" to tippingSource?.orderId)
            } ?: emptyMap()
        }

        override fun getPageName(page: Any): String {
            return PAGE_DRIVER_TIP
        }


        override fun getPageSection(page: Any): String {
            return EVENT_VALUE_COMPLETED_DELIVERY
        }

        override fun trackSourcePage(): Boolean {
            return true
        }
    }

    private inner class TippingViewClickEventHandler : ViewClickEventHandler {

        /**
         * Only the confirm button and the tip amount rows are handled; this handler ignores every
         * other click.
         */
        override fun handlesViewClick(view: View): Boolean {
            return view.id == R.id.button_confirm_tip || view.id == R.id.tip_amount_text
        }

        /**
         * Returns null, so no event is sent, when the binding yields no parameters or no tipping
         * source is set.
         */
        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder? {
            val tipAmount = tipAmountParams(view) ?: return null
            return createTippingButtonTapEvent(PAGE_DRIVER_TIP, tipAmount.first, tipAmount.second)
        }

        // Button name and tip amount of the clicked view, or null when the binding gives none
        private fun tipAmountParams(view: View): Pair<String, String>? {
            var tipAmount = ""
            var buttonName = ""

            // The binding found for the view picks the case: a tip amount list row or the driver
            // tipping fragment layout.
            val viewData = DataBindingUtil.findBinding<ViewDataBinding>(view)
            if (viewData is ListItemTipAmountBinding) {
                viewData.model?.buttonEventName?.let {
                    // For example, an event name of "5" gives buttonName "tip_button_5". A row
                    // without a model or without an event name returns null.
                    buttonName += TIPPING_BUTTON_PREFIX + it
                    tipAmount += viewData.model?.tipAmount().toString()
                } ?: return null
            } else if (viewData is FragmentDriverTippingBinding) {
                // The confirm button's visible label becomes the button name, paired with the
                // model's selected amount as text.
                buttonName = (view as Button).text?.toString() ?: ""
                tipAmount = viewData.model?.selectedTipAmount().toString()
            } else {
                return null
            }
            return Pair(buttonName, tipAmount)
        }

    }

    /**
     * Read by the inner handlers on every page and click event, so a change takes effect for the
     * next event.
     */
    override var tippingSource: TippingSource? = null

    init {
        mAnalytics.registerPageEventHandler(TippingPageEventHandler())
        // Maps HomeFragment and DriverTippingFragment to page names through the shared builder,
        // alongside the tipping handler registered just above.
        val pageEventHandler = SimplePageEventHandler.Builder("Your Account")
                .addPage(HomeFragment::class.java, "Homepage")
                .addPage(DriverTippingFragment::class.java, PAGE_DRIVER_TIP)
                .build()
        mAnalytics.registerPageEventHandler(pageEventHandler)
        mAnalytics.registerViewClickEventHandler(TippingViewClickEventHandler())
    }

    override fun trackTippingButtonTapEvent(pageName: String, buttonName: String, tipAmount: Money?) {
        tippingSource?.let {
            mAnalytics.trackEvent(tippingAnalyticsEventFactory.createTippingButtonTapEvent(pageName, buttonName, tipAmount?.toString()
                    , it))
        }
    }

    override fun trackTippingScreenPageViewEvent() {
        tippingSource?.let {
            mAnalytics.trackEvent(tippingAnalyticsEventFactory.createTippingScreenPageViewEventFromHomePage(it))
        }
    }

    override fun trackTippingMessageEvent(pageName: String, tippingMessageType: TippingMessageType, tipAmount: Money?) {
        tippingSource?.let {
            mAnalytics.trackEvent(tippingAnalyticsEventFactory.createTippingMessageEvent(pageName, tippingMessageType, tipAmount?.toString(), it))
        }
    }

    override fun trackTippingToastEvent(pageName: String, tippingMessageType: TippingMessageType, tipAmount: Money?, message: String) {
        tippingSource?.let {
            mAnalytics.trackEvent(tippingAnalyticsEventFactory.createTippingToastEvent(pageName, tippingMessageType, tipAmount?.toString(), it, message))
        }
    }

    /**
     * The home-page events do not read tippingSource, so they are sent even before one is set.
     */
    override fun trackTippingAddTipButtonTapEventFromHomePage() {
        mAnalytics.trackEvent(tippingAnalyticsEventFactory.createTippingButtonTapEventFromHomePage(TippingAnalytics.Epv.driver_tip_add_tip))
    }

    override fun trackTippingNoTipButtonTapEventFromHomePage() {
        mAnalytics.trackEvent(tippingAnalyticsEventFactory.createTippingButtonTapEventFromHomePage(TippingAnalytics.Epv.driver_tip_no_tip))
    }

    override fun trackTippingModuleViewEventFromHomePage() {
        mAnalytics.trackEvent(tippingAnalyticsEventFactory.createTippingModuleViewEventFromHomePage())
    }

    /**
     * Returns an empty string when the tracker has no current page.
     */
    override val pageName: String
        get() = mAnalytics.currentPageName ?: ""

    /**
     * Used by the click handler; returns null while no source is set.
     */
    private fun createTippingButtonTapEvent(pageName: String, buttonName: String, tipAmount: String): AniviaEventAsJson.Builder? {
        return tippingSource?.let {
            tippingAnalyticsEventFactory.createTippingButtonTapEvent(pageName, buttonName, tipAmount, it)
        }
    }
}
