/*
 * Defines the analytics contract for the home screen on top of the shared render-content contract
 * for HomeFragment. It covers reservation and order-amend actions, subs-and-nils and order-status
 * modules, banners, membership views and render timing. It also keeps a record of module
 * positions, so module views can be tied to positions and carousels looked up by position.
 */
package com.miroro.grocery.analytics

import android.view.View
import com.miroro.grocery.schema.model.OrderStatus
import com.miroro.grocery.schema.model.SubsNils
import com.miroro.grocery.schema.model.cxo.Reservation
import com.miroro.grocery.schema.model.service.ProductListModule
import com.miroro.grocery.screen.start.HomeFragment
import com.miroro.grocery.service.favorites.FavoritesProvider

interface HomeAnalytics : RenderContentAnalytics<HomeFragment> {

    fun trackReservationChange(reservation: Reservation?)

    fun trackChangeOrderShown(orderId: String)

    fun trackConfirmPickup(storeId: String)

    fun trackAmendEditItems(orderId: String)

    fun trackAmendReschedule(orderId: String)

    /**
     * Takes the module's list position and visibility, with the list module and favorites provider
     * as nullable inputs for the event details.
     */
    fun trackModuleView(
        position: Int,
        isBanner: Boolean,
        isVisible: Boolean,
        productListModule: ProductListModule?,
        favoritesProvider: FavoritesProvider?
    )

    fun trackRenderLoadTime(eventName: String, loadTimeInMillis: Long)

    fun trackHomePageRendered(durationInMillis: Long)

    fun trackSubsNilsModuleView(status: SubsNils)

    fun trackSubsNilsSeeChangesClicked(status: SubsNils)

    fun trackInHomeOrderStatusChange(status: OrderStatus)

    fun trackViewAllClicked(moduleName: String?, buttonText: String?)

    /**
     * Returns the positions stored through addToModulesList; because the type is a Set, a position
     * added twice still appears only once.
     */
    fun getTrackedModulesList(): Set<Int>

    fun addToModulesList(position: Int)

    fun trackBannerClick()

    fun getCarouselsPositionsList(): List<Int>

    fun trackMembershipModuleView(view: View, isDelivery: Boolean)

    companion object {
        const val HOMEPAGE_PERFORMANCE = "homePageRenderingPerformance"
    }
}
