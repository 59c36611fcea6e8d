/*
 * Builds analytics event builders for the home screen, each preset with an event name such as
 * "moduleView", "buttonTap", "changeLocation" or "HomePageFinishedRendering" plus fixed page and
 * section fields. Every method returns the Builder rather than a finished event, so the caller can
 * add more fields before using it. The class keeps no state; the only shared value is the ZONE
 * prefix used for carousel display order. Some methods map an enum or flag to a moduleName string,
 * and the carousel method also trims its product list and adds module details when a module is
 * given.
 */
package com.miroro.grocery.screen.start

import com.miroro.grocery.analytics.AnalyticsUtil
import com.miroro.grocery.analytics.addAthenaParams
import com.miroro.grocery.schema.model.OrderStatus
import com.miroro.grocery.schema.model.SubsNils
import com.miroro.grocery.schema.model.service.ProductListModule
import com.miroro.grocery.service.favorites.FavoritesProvider
import com.lanletra.anivia.AniviaEventAsJson

import java.util.HashMap

import javax.inject.Inject

/**
 * Builds the Anivia analytics events sent from the home screen.
 */
class HomeAnalyticsEventFactory @Inject constructor() {

    companion object {
        /**
         * Prefix joined to ProductListModule.zone, so a zone of 3 gives a moduleDisplayOrder of
         * "zone3".
         */
        const val ZONE = "zone"
    }

    /**
     * Sets fulfillmentType to "pickup" for the given store, with the home page as source.
     */
    fun createConfirmPickupEvent(storeId:String):AniviaEventAsJson.Builder{
        return AniviaEventAsJson.Builder("changeLocation")
                .putString("storeId", storeId)
                .putString("fulfillmentType", "pickup")
                .putString("sourcePage", "homePage")

    }
    /**
     * The duration arrives as a String and is passed through unchanged as loadTime, so any
     * formatting is up to the caller.
     */
    fun createHomePageRenderedEvent(durationInSeconds:String):AniviaEventAsJson.Builder{
        return AniviaEventAsJson.Builder("HomePageFinishedRendering")
                .putString("sourcePage", "homePage")
                .putString("section", "homePage")
                .putString("loadTime", durationInSeconds)

    }
    /**
     * Records that the edit-order notification was shown for one order, tagged by orderId.
     */
    fun createChangeOrderShownEvent(orderId:String):AniviaEventAsJson.Builder{
        return AniviaEventAsJson.Builder("moduleView")
                .putString("pageName", "homePage")
                .putString("sourcePage", "homePage")
                .putString("moduleType", "notification")
                .putString("moduleName", "editOrder")
                .putString("orderId", orderId)
                .putString("section", "homepage")

    }

    /**
     * Both arguments are nullable and are handed to putString exactly as received.
     */
    fun createViewAllClickedEvent(moduleName:String?,buttonText:String?):AniviaEventAsJson.Builder{
        return AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", "view_all")
                .putString("pageName", "homepage")
                .putString("section", "homePage")
                .putString("moduleName", moduleName)
                .putString("buttonText", buttonText)

    }

    /**
     * The two maps are attached as nested objects, and the banner flag is written as the int 1 or
     * 0 rather than a boolean.
     */
    fun createMembershipModuleViewEvent(fulfillmentMethod:String,membershipBannerData: Map<String,Any>,
                                        membershipData: Map<String,Any?>,isMembershipBanner:Boolean):AniviaEventAsJson.Builder{
        return AniviaEventAsJson.Builder("moduleView")
                .putString("pageName", "homePage")
                .putString("moduleType", "deliveryMembership")
                .putString("fulfillmentMethod", fulfillmentMethod)
                .putObject("memBanner", membershipBannerData)
                .putObject("membership", membershipData)
                .putInt("isMembershipBanner", if (isMembershipBanner) 1 else 0)

    }

    fun createBannerAdButtonEvent():AniviaEventAsJson.Builder{
        return AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", "ad_banner")
                .putString("pageName", "homePage")
                .putString("section", "homePage")
                .putString("moduleName", "ad_banner")

    }

    /**
     * Unlike the carousel event, visibility here is always the boolean true, not an int.
     */
    fun createBannerAdViewEvent():AniviaEventAsJson.Builder{
        return AniviaEventAsJson.Builder("moduleView")
                .putString("moduleType", "ad_banner")
                .putString("pageName", "homePage")
                .putBoolean("isVisible",true)

    }

    /**
     * With a null module only pageName, section and isVisible are set; otherwise module details
     * and a product array are added to the same builder.
     */
    fun createCarouselModuleViewEvent(productListModule: ProductListModule?,isVisible:Boolean,favoritesProvider: FavoritesProvider?):AniviaEventAsJson.Builder{
        val builder = AniviaEventAsJson.Builder("moduleView")
                .putString("pageName", "homePage")
                .putString("section", "homePage")
                .putInt("isVisible", if(isVisible) 1 else 0)
        productListModule?.let {
            // Only the first two products are reported for a visible carousel
            val products = if (isVisible && productListModule.products.size > 2)
                // For example, a visible carousel with 5 products reports products 0 and 1; a
                // hidden carousel, or one with 2 or fewer products, reports them all.
                productListModule.products.subList(0, 2)
            else
                productListModule.products
            // A null title throws here, while a null name or moduleType is lowercased only when
            // present and passed on as null otherwise.
            builder.putString("moduleDisplayName", productListModule.title!!.toLowerCase())
                    .putString("moduleName", productListModule.name?.toLowerCase())
                    .putString("moduleType", productListModule.moduleType?.toLowerCase())
                    .putString("moduleDisplayOrder", ZONE + productListModule.zone)
                    .putObject("productArr", AnalyticsUtil.getProductArray(products, favoritesProvider))
            // Applied last, after the standard module fields, on the same builder.
            addAthenaParams(builder, productListModule)
        }
        // The same builder is returned whether or not module fields were added.
        return builder
    }

    fun
            createReservationChangeEvent(reservationExists:Boolean):AniviaEventAsJson.Builder{
        // true gives "in_home_delivery_reserved" and false gives "in_home_delivery_to".
        val moduleName = if (reservationExists) "in_home_delivery_reserved" else "in_home_delivery_to"
        return AniviaEventAsJson.Builder("moduleView")
                .putString("pageName", "homepage")
                .putString("moduleType", "notification")
                .putString("moduleName", moduleName)
                .putString("section", "homepage")

    }

    fun createInHomeOrderStatusChangeEvent(status:OrderStatus):AniviaEventAsJson.Builder{
        // Only PLACED and ON_ITS_WAY get their own names; every other status falls back to
        // "in_home_delivery_in_progress".
        val moduleName = when (status) {
            OrderStatus.PLACED -> "in_home_delivery_order_placed"
            OrderStatus.ON_ITS_WAY -> "in_home_delivery_on_the_way"
            else -> "in_home_delivery_in_progress"
        }
        return AniviaEventAsJson.Builder("moduleView")
                .putString("pageName", "homepage")
                .putString("moduleType", "notification")
                .putString("moduleName", moduleName)
                .putString("section", "homepage")

    }

    fun createChangeAddressEvent():AniviaEventAsJson.Builder{
        return AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", "change")
                .putString("pageName", "homepage")
                .putString("section", "homepage")

    }

    fun createWatchLiveEvent():AniviaEventAsJson.Builder{
        return AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", "watch_live")
                .putString("pageName", "homepage")
                .putString("section", "homepage")

    }

    fun createSubsNilsModuleViewEvent(status:SubsNils):AniviaEventAsJson.Builder{
        // The when covers all four SubsNils values; NONE yields an empty moduleName rather than
        // skipping the field.
        val value = when (status) {
            SubsNils.SUBS -> "items_sub"
            SubsNils.NILS -> "items_oos"
            SubsNils.SUBSNILS -> "items_oos_sub"
            SubsNils.NONE -> ""
        }

        return AniviaEventAsJson.Builder("moduleView")
                .putString("pageName", "homepage")
                .putString("moduleType", "item_update")
                .putString("moduleName", value)

    }


    /**
     * Uses the same status-to-name mapping as createSubsNilsModuleViewEvent, so the view and tap
     * events for one status share a moduleName; a change to one mapping needs the same change in
     * the other.
     */
    fun createSubsNilsSeeChangesClicked(status:SubsNils):AniviaEventAsJson.Builder{
        val value = when (status) {
            SubsNils.SUBS -> "items_sub"
            SubsNils.NILS -> "items_oos"
            SubsNils.SUBSNILS -> "items_oos_sub"
            SubsNils.NONE -> ""
        }
        return AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", "see_changes")
                .putString("pageName", "homepage")
                .putString("moduleName", value)
                .putString("section", "homepage")

    }



}
