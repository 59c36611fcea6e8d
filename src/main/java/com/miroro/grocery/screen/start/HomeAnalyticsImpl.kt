/*
 * Records home-screen analytics by turning calls from the home screen into events, built by the
 * home and order event factories and sent through the shared Analytics instance. Construction
 * registers a page handler that adds home-page context to page events, plus click handlers that
 * map specific view ids to events. Two pieces of state persist across calls: the set of module
 * positions already reported as visible, which suppresses repeat module views, and a list of
 * carousel positions that callers add to and read back. Membership and product-list data are read
 * on demand from the injected repository and provider, never cached here.
 */
package com.miroro.grocery.screen.start

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.analytics.HomeAnalytics
import com.miroro.grocery.analytics.OrderAnalyticsEventFactory
import com.miroro.grocery.analytics.PageEventHandler
import com.miroro.grocery.analytics.RenderContentAnalytics
import com.miroro.grocery.analytics.ViewClickEventHandler
import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentHomeBinding
import com.miroro.grocery.impl.databinding.LayoutOrderCardBinding
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.model.OrderStatus
import com.miroro.grocery.schema.model.SubsNils
import com.miroro.grocery.schema.model.cxo.Reservation
import com.miroro.grocery.schema.model.service.ProductListModule
import com.miroro.grocery.schema.response.membership.MembershipState
import com.miroro.grocery.screen.start.module.OrderCardViewModel
import com.miroro.grocery.service.favorites.FavoritesProvider
import com.miroro.grocery.util.MathUtil
import com.miroro.grocery.util.createMembershipData
import com.lanletra.anivia.AniviaEventAsJson
import lanletra.electrode.util.logging.ELog

class HomeAnalyticsImpl(
    private val mAnalytics: Analytics,
    val homeAnalyticsEventFactory: HomeAnalyticsEventFactory,
    val orderAnalyticsEventFactory: OrderAnalyticsEventFactory,
    val membershipRepository: MembershipRepository,
    private val productListProvider: ProductListProvider
) : HomeAnalytics {

    /**
     * Positions whose module view has been reported while visible; trackModuleView adds to it and
     * checks it before sending, and getTrackedModulesList exposes the same set.
     */
    private val trackedModules: MutableSet<Int> = HashSet()
    /**
     * Carousel positions in the order they were added; as an ArrayList it keeps duplicates if the
     * same position is added twice.
     */
    private val carouselModules: MutableList<Int> = ArrayList()

    interface HpEventValues {
        companion object {
            /**
             * The pageType for HomePage Modules.
             */
            const val pageType_homePage = "homePage"

            /**
             * The dataSource.
             */
            const val dataSource = "wpa"

            /**
             * The placementId.
             */
            const val placementId = "1x1_B-C-OG_TI_1_3_Grocery-HomePage-FeaturedItems-Android"
        }
    }

    /**
     * Supplies the home page's name, section and extra attributes to page events; the analytics
     * layer uses it only for pages where handlesPage is true, meaning HomeFragment instances.
     */
    private inner class HomePageViewEvent : PageEventHandler {
        override fun handlesPage(page: Any): Boolean {
            return page is HomeFragment
        }

        /**
         * Attributes drawn from the fragment are added only when the page is a HomeFragment;
         * sourcePage and entryType are added for any page passed in.
         */
        override fun getContextualAttributes(page: Any): Map<String, Any> {
            val attrs: MutableMap<String, Any> = HashMap()
            if (page is HomeFragment) {
                val view = page.view
                if (view != null) {
                    val fragmentHomeBinding = DataBindingUtil.findBinding<FragmentHomeBinding>(view)
                }
                attrs["deliveryEligibility"] = page.isDeliveryAvailable
                // True only when delivery is offered but the page is not already in delivery mode,
                // e.g. isDeliveryAvailable true and isDelivery false gives true, with
                // fulfillmentMethod pickup.
                attrs["deliveryBannerEligibility"] = page.isDeliveryAvailable && !page.isDelivery
                attrs["fulfillmentMethod"] = if (page.isDelivery) "delivery" else "pickup"
                attrs["presence"] = page.isPreviousOrderTipEligible
                // Sent as 1 or 0 rather than a boolean; the value is recomputed from the current
                // product modules on every call.
                attrs["syc_eligible"] = if (isStartYourCartTestEligible) 1 else 0
            }
            attrs["sourcePage"] = "homePage"
            // The entry type is added only when the repository holds a non-empty deep-link origin,
            // so the key is absent otherwise.
            if (membershipRepository.deepLinkOrigin != "") {
                attrs["entryType"] = membershipRepository.deepLinkOrigin
            }
            return attrs
        }

        override fun getPageName(page: Any): String {
            return "homePage"
        }

        override fun getPageSection(page: Any): String {
            return "homePage"
        }

        override fun trackSourcePage(): Boolean {
            return true
        }
    }

    /**
     * Every construction registers a new page handler and new click handlers with mAnalytics.
     */
    init {
        mAnalytics.registerPageEventHandler(HomePageViewEvent())
        // Clicks on the bottom navigation buttons and the carousel view-all header are registered
        // for the ignore handler.
        mAnalytics.registerViewClickEventHandler(
            ViewClickEventHandler.IgnoreClickHandler(
                R.id.main_bottom_navigation_btn_favorites,
                R.id.main_bottom_navigation_btn_home,
                R.id.main_bottom_navigation_btn_search,
                R.id.main_bottom_navigation_btn_departments,
                R.id.main_bottom_navigation_btn_account,
                R.id.product_carousel_header_viewall
            )
        )
        mAnalytics.registerViewClickEventHandler(TrackOrderEventHandler())
        mAnalytics.registerViewClickEventHandler(EditOrderEventHandler())
        mAnalytics.registerViewClickEventHandler(ChangeAddressEventHandler())
        mAnalytics.registerViewClickEventHandler(WatchLiveEventHandler())
    }

    override fun trackConfirmPickup(storeId: String) {
        mAnalytics.trackEvent(homeAnalyticsEventFactory.createConfirmPickupEvent(storeId))
    }

    override fun trackHomePageRendered(durationInMillis: Long) {
        // The duration is converted to seconds with MathUtil and sent as a string.
        val seconds = MathUtil.millisToSeconds(durationInMillis).toString()
        ELog.d(this, "HomePageFinishedRendering:" + durationInMillis + " durationInSeconds")
        mAnalytics.trackEvent(homeAnalyticsEventFactory.createHomePageRenderedEvent(seconds))
    }

    override fun trackChangeOrderShown(orderId: String) {
        mAnalytics.trackEvent(homeAnalyticsEventFactory.createChangeOrderShownEvent(orderId))
    }

    override fun trackRenderLoadTime(eventName: String, loadTimeInMillis: Long) {
        RenderContentAnalytics.TrackContent.trackRenderLoadTime(mAnalytics, eventName, loadTimeInMillis)
    }

    override fun trackContentLoaded() {
        mAnalytics.trackEvent(
            RenderContentAnalytics.TrackContent.trackContentLoaded(
                "homePage",
                "HomePage"
            )
        )
    }

    override fun trackViewAllClicked(
        moduleName: String?,
        buttonText: String?
    ) {
        mAnalytics.trackEvent(
            homeAnalyticsEventFactory.createViewAllClickedEvent(
                moduleName,
                buttonText
            )
        )
    }

    /**
     * Builds the membership module view event only when the given view resolves to a
     * FragmentHomeBinding, so callers must pass the home fragment's root view; any other view
     * produces no event.
     */
    override fun trackMembershipModuleView(
        view: View,
        isDelivery: Boolean
    ) {
        val binding: ViewDataBinding? = DataBindingUtil.findBinding(view)
        if (binding is FragmentHomeBinding) {
            val fulfillmentType =
                if (isDelivery) "delivery" else "pickup"
            val membershipData: Map<String, Any?> =
                createMembershipData(membershipRepository.membership)
            val customAttributes: MutableMap<String, Any> = HashMap()
            val isMembershipBannerVisible: Boolean
            val membershipState = membershipRepository.membershipState
            // isOptIn is 1 only for the OPT_IN state.
            if (membershipState === MembershipState.OPT_IN) {
                customAttributes["isOptIn"] = 1
                customAttributes["isNoThanks"] = 0
            } else {
                customAttributes["isOptIn"] = 0
                customAttributes["isNoThanks"] = 0
            }
            // Three cases decide banner visibility and name: a visible membership banner sends its
            // available-text as name; a state outside ACTIVE, TRIAL and OPT_IN with no banner
            // sends no name and visible false; otherwise visible is true and the name is the
            // signed-in user text, or empty when that text is null. For example, state TRIAL with
            // the banner hidden gives visible true, isOptIn 0 and the user's text as name.
            if (binding.layoutMembershipCard.membershipBannerVisibility) {
                isMembershipBannerVisible = true
                customAttributes["name"] =
                    binding.layoutMembershipCard.membershipAvailableText.text
            } else if (membershipState !== MembershipState.ACTIVE && membershipState !== MembershipState.TRIAL && membershipState !== MembershipState.OPT_IN) {
                isMembershipBannerVisible = false
            } else {
                isMembershipBannerVisible = true
                customAttributes["name"] =
                    if (binding.signedInUserText.text == null) "" else binding.signedInUserText.text
            }
            mAnalytics.trackEvent(
                homeAnalyticsEventFactory.createMembershipModuleViewEvent(
                    fulfillmentType,
                    customAttributes,
                    membershipData,
                    isMembershipBannerVisible
                )
            )
        }
    }

    override fun trackBannerClick() {
        mAnalytics.trackEvent(homeAnalyticsEventFactory.createBannerAdButtonEvent())
    }

    /**
     * Sends at most one module view event per visible position; calls for positions already in
     * trackedModules return at once.
     */
    override fun trackModuleView(
        position: Int,
        isBanner: Boolean,
        isVisible: Boolean,
        productListModule: ProductListModule?,
        favoritesProvider: FavoritesProvider?
    ) {
        if (trackedModules.contains(position)) return
        // Banner positions reuse the banner ad button event, while other positions send a carousel
        // view event built from the module and favorites data.
        if (isBanner) {
            mAnalytics.trackEvent(homeAnalyticsEventFactory.createBannerAdButtonEvent())
        } else {
            mAnalytics.trackEvent(
                homeAnalyticsEventFactory.createCarouselModuleViewEvent(
                    productListModule,
                    isVisible,
                    favoritesProvider
                )
            )
        }
        // Only visible views mark the position as tracked, so a position reported twice while
        // invisible sends two events, then sends once more when it becomes visible and never again
        // after that.
        if (isVisible) {
            trackedModules.add(position)
        }
    }

    override fun trackReservationChange(reservation: Reservation?) {
        // Only whether a reservation exists is passed to the factory, not its contents.
        mAnalytics.trackEvent(
            homeAnalyticsEventFactory.createReservationChangeEvent(
                reservation != null
            )
        )
    }

    override fun trackInHomeOrderStatusChange(status: OrderStatus) {
        // Only PLACED, ON_ITS_WAY and IN_PROGRESS produce an event; every other status is dropped
        // without sending anything.
        if (status === OrderStatus.PLACED || status === OrderStatus.ON_ITS_WAY || status === OrderStatus.IN_PROGRESS) {
            mAnalytics.trackEvent(homeAnalyticsEventFactory.createInHomeOrderStatusChangeEvent(status))
        }
    }

    override fun addToModulesList(position: Int) {
        carouselModules.add(position)
    }

    override fun trackAmendEditItems(orderId: String) {
        mAnalytics.trackEvent(buildAmendEditItemsEvent(orderId))
    }

    /**
     * Builds the buttonTap event for the edit-items button of the edit_order module, carrying the
     * given order id; kept separate from trackAmendEditItems so the builder can be obtained
     * without sending.
     */
    fun buildAmendEditItemsEvent(
        orderId: String
    ): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder("buttonTap")
            .putString("buttonName", "edit_items")
            .putString("pageName", "homepage")
            .putString("section", "homepage").putString(
                "moduleName", "edit_order"
            )
            .putString("orderId", orderId)
    }

    override fun trackAmendReschedule(orderId: String) {
        mAnalytics.trackEvent(buildAmendRescheduleEvent(orderId))
    }

    /**
     * Same shape as buildAmendEditItemsEvent except the button name is reschedule.
     */
    fun buildAmendRescheduleEvent(
        orderId: String
    ): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder("buttonTap")
            .putString("buttonName", "reschedule")
            .putString("pageName", "homepage")
            .putString("section", "homepage").putString(
                "moduleName", "edit_order"
            )
            .putString("orderId", orderId)
    }

    /**
     * Returns the backing list itself, so later calls to addToModulesList show through to holders
     * of an earlier result.
     */
    override fun getCarouselsPositionsList(): List<Int> {
        return carouselModules
    }

    /**
     * Returns the live tracked set, which keeps changing as trackModuleView runs.
     */
    override fun getTrackedModulesList(): Set<Int> {
        return trackedModules
    }

    override fun trackSubsNilsModuleView(status: SubsNils) {
        mAnalytics.trackEvent(
            homeAnalyticsEventFactory.createSubsNilsModuleViewEvent(
                status
            )
        )
    }

    override fun trackSubsNilsSeeChangesClicked(status: SubsNils) {
        mAnalytics.trackEvent(
            homeAnalyticsEventFactory.createSubsNilsSeeChangesClicked(
                status
            )
        )
    }

    /**
     * Is Start your cart eligible from moduleList
     */
    val isStartYourCartTestEligible: Boolean
        get() {
            // Scans the provider's modules in order and stops at the first whose p13nBeacon maps
            // athelgid to SYC; a null module list, a null beacon or a missing key all leave the
            // result false.
            var startYourCartModule: ProductListModule? = null
            val modules: List<ProductListModule>? = productListProvider.modules
            if (modules != null) {
                for (module in modules) {
                    if (module.p13nBeacon != null && module.p13nBeacon!!.containsKey("athelgid")) {
                        if (module.p13nBeacon!!.get("athelgid") == "SYC") {
                            startYourCartModule = module
                            break
                        }
                    }
                }
            }
            return startYourCartModule != null
        }

    /**
     * Resolves the order shown by an order card: the binding DataBindingUtil finds for the view
     * must be a LayoutOrderCardBinding with a model, otherwise the result is null.
     */
    private fun getOrderFromView(
        view: View
    ): Order? {
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(view)
        return if (binding is LayoutOrderCardBinding) {
            val viewModel: OrderCardViewModel? = binding.model
            viewModel?.order
        } else null
    }

    /**
     * Handles track-order button clicks and returns null instead of an event when no order can be
     * read from the clicked view.
     */
    inner class TrackOrderEventHandler : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            return view.id == R.id.btn_track_order
        }

        override fun createEventForViewClick(
            view: View
        ): AniviaEventAsJson.Builder? {
            val order = getOrderFromView(view)
            return order?.let { orderAnalyticsEventFactory.createTrackOrderEventOnHomePage(it.id) }
        }
    }

    /**
     * The edit-order event carries no order data, so it is built without inspecting the clicked
     * view.
     */
    inner class EditOrderEventHandler : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            return view.id == R.id.layout_order_card_change_left
        }

        override fun createEventForViewClick(
            view: View
        ): AniviaEventAsJson.Builder {
            return orderAnalyticsEventFactory.createEditOrderEventOnHomePage()
        }
    }

    /**
     * Maps change-address clicks to the home factory's change-address event, ignoring the view's
     * contents.
     */
    inner class ChangeAddressEventHandler : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            return view.id == R.id.btn_change_address
        }

        override fun createEventForViewClick(
            view: View
        ): AniviaEventAsJson.Builder {
            return homeAnalyticsEventFactory.createChangeAddressEvent()
        }
    }

    /**
     * Maps watch-live clicks on the in-home order card to the home factory's watch-live event.
     */
    inner class WatchLiveEventHandler : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            return view.id == R.id.inhome_order_card_watch_live
        }

        override fun createEventForViewClick(
            view: View
        ): AniviaEventAsJson.Builder {
            return homeAnalyticsEventFactory.createWatchLiveEvent()
        }
    }
}
