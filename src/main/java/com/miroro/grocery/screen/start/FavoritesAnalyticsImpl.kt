/*
 * Turns favorites actions into analytics events sent through Analytics. The constructor registers
 * a page handler, which gives FavoritesFragment its page name, section and contextual attributes,
 * and a click handler built from two view ids. Each track method fills an AniviaEventAsJson
 * builder with string fields and passes it to analytics.trackEvent. Module views and content loads
 * also attach product lists or paging counts. Favorite operation timings go only to the debug log.
 */
package com.miroro.grocery.screen.start

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.analytics.AnalyticsUtil
import com.miroro.grocery.analytics.AttributeBuilder
import com.miroro.grocery.analytics.FavoritesAnalytics
import com.miroro.grocery.analytics.PageEventHandler
import com.miroro.grocery.analytics.RenderContentAnalytics
import com.miroro.grocery.analytics.ViewClickEventHandler
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.util.CBBModalAnalyticsData
import com.lanletra.anivia.AniviaEventAsJson

import java.util.ArrayList
import java.util.HashMap

import lanletra.electrode.util.logging.ELog

/**
 * Concrete implementation of favorites analytics
 */
class FavoritesAnalyticsImpl(
        private val analytics: Analytics,
        private val featuresManager: FeaturesManager
) : FavoritesAnalytics {

    /**
     * Registration happens in the constructor, so the handlers exist as soon as this instance
     * does.
     */
    init {
        analytics.registerPageEventHandler(FavoritesPageEventHandler())
        analytics.registerViewClickEventHandler(
                ViewClickEventHandler.IgnoreClickHandler(
                        R.id.more_options,
                        R.id.see_options_button
                )
        )
    }

    override fun trackUpdateFavorite(
            id: String,
            isFavorite: Boolean,
            product: Product?,
            sourceModule: String?,
            additionalParams: Map<String, String>
    ) {
        // A null product counts as neither rollback nor out of stock, so itemBadges is then null.
        val isRollback = product?.isRollback ?: false
        val isOOS = product?.isOutOfStock ?: false

        // itemBadges prefers rollback: a product that is both rollback and out of stock reports
        // "rollback", and one that is neither reports null. isFavorite false yields
        // removeFromFavorites.
        val builder = AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", if (!isFavorite) "removeFromFavorites" else "addToFavorites")
                .putString("pageName", analytics.currentPageName)
                .putString("itemId", id)
                .putString("itemPrice", product?.listPrice?.let { MoneyUtil.formatWithAmount(it) })
                .putString("sourceModule", sourceModule)
                .putString("departmentId", product?.department?.id)
                .putString("productName", product?.name)
                .putString("departmentName", product?.department?.name)
                .putString("itemBadges", if (isRollback) "rollback" else if (isOOS) "outOfStock" else null)

        // Caller parameters are added after all the fixed fields.
        builder.putAll(additionalParams)

        analytics.trackEvent(builder)
    }

    private fun getTrackContentLoadedAniviaEvent(): AniviaEventAsJson.Builder {
        return RenderContentAnalytics.TrackContent.trackContentLoaded("favorites", "Favorites")
    }

    override fun trackContentLoaded() {
        analytics.trackEvent(getTrackContentLoadedAniviaEvent())
    }

    /**
     * Same event as the no-argument overload, plus the paging and availability attributes from
     * getContentAttributes.
     */
    override fun trackContentLoaded(fragment: FavoritesFragment) {
        analytics.trackEvent(getTrackContentLoadedAniviaEvent().putAll(getContentAttributes(fragment)))
    }

    /**
     * Writes a debug log line only; no analytics event is sent.
     */
    override fun trackOperationLoadTime(id: String, isFavorite: Boolean, durationInMillis: Long) {
        ELog.d(this,"FavoriteEvent id:$id, isFavorite:$isFavorite, durationInMillis:$durationInMillis")
    }

    override fun trackRenderLoadTime(eventName: String, loadTimeInMillis: Long) {
        RenderContentAnalytics.TrackContent.trackRenderLoadTime(analytics, eventName, loadTimeInMillis)
    }

    override fun trackCBBModal(cbbModalAnalyticsData: CBBModalAnalyticsData?) {
        // Null modal data sends nothing. pageName comes from a new FavoritesPageEventHandler and
        // is always "Favorites".
        cbbModalAnalyticsData?.let {
            val builder = AniviaEventAsJson.Builder("message").apply {
                putString("messageType", "modal")
                putString("pageName", FavoritesPageEventHandler().getPageName())
                putString("text", it.text)
                putString("childPage", it.childPage)
                putString(EventParam.modalName, it.modalName)
            }
            analytics.trackEvent(builder)
        }
    }

    override fun trackCBBModalClick(cbbModalAnalyticsData: CBBModalAnalyticsData?) {
        cbbModalAnalyticsData?.let {
            val builder = AniviaEventAsJson.Builder("buttonTap").apply {
                putString("buttonName", "got_it")
                putString("pageName", FavoritesPageEventHandler().getPageName())
                putString("section", FavoritesPageEventHandler().getSection())
                putString(EventParam.modalName, it.modalName)
            }
            analytics.trackEvent(builder)
        }
    }

    /**
     * When products is null or empty, productArr is null.
     */
    override fun trackModuleView(moduleType: String, products: List<Product>?) {
        val builder = AniviaEventAsJson.Builder("moduleView").apply {
            putString("pageName", FavoritesPageEventHandler().getPageName())
            putString("moduleType", moduleType)
            putObject("productArr", getProductArray(products))
        }

        analytics.trackEvent(builder)
    }

    /**
     * Converts each product in list order into an attribute map; null and empty input both give
     * null, not an empty list.
     */
    private fun getProductArray(products: List<Product>?): ArrayList<Map<String, Any>>? {
        return if (products.isNullOrEmpty()) {
            null
        } else {
            arrayListOf<Map<String, Any>>().also {
                products.forEach { item ->
                    it.add(getProductItem(item))
                }
            }
        }
    }

    /**
     * A missing department or aisle is recorded as an empty string, so both keys are always
     * present.
     */
    private fun getProductItem(product: Product): Map<String, Any> {
        val builder = AttributeBuilder().apply {
            put("id", product.id)
            put("name", product.name)
            put("departmentName", product.department?.name ?: "")
            put("aisleName", product.aisle?.name ?: "")
        }
        return builder.build()
    }

    inner class FavoritesPageEventHandler : PageEventHandler {
        fun getPageName(): String {
            return "Favorites"
        }

        fun getSection(): String = "Favorites"

        override fun handlesPage(page: Any): Boolean {
            return page is FavoritesFragment
        }

        override fun getPageName(page: Any): String? {
            return getPageName()
        }

        override fun getPageSection(page: Any): String? {
            return getSection()
        }

        /**
         * isRollbackEligible is always the string "false", and sourcePage is empty when there is
         * no previous page. productArr is added only when the fragment has favoriteProducts and
         * AnalyticsUtil returns a non-null array.
         */
        override fun getContextualAttributes(favoritesFragment: Any): Map<String, Any?>? {
            return HashMap<String, Any>().apply {
                put("isRollbackEligible", "false")
                put("sourcePage", analytics.previousPage?.toString() ?: "")
                (favoritesFragment as FavoritesFragment).favoriteProducts?.let { list ->
                    AnalyticsUtil.getProductArray(list, favoritesFragment.favoritesProvider)?.let {
                        put("productArr", it)
                    }
                }
            }
        }
    }

    /**
     * Without loadedProducts the result is an empty map, and the event is sent without these
     * attributes.
     */
    private fun getContentAttributes(fragment: FavoritesFragment): Map<String, Any?> {
        return fragment.loadedProducts?.let {
            // Converts the zero-based loadedPage to a one-based position: with a fetch size of 20,
            // page 2 starts at item 41.
            val firstItemIndex = (fragment.loadedPage * FavoritesFragment.FETCH_SIZE) + 1
            // itemCount counts only the products in this batch, while totalCount is the total
            // reported by the loaded result.
            val totalItemCount = it.products.size
            val oosCount = it.products.filter { prod -> prod.isOutOfStock }.size
            return mapOf<String, Any>(
                    "totalCount" to it.totalCount,
                    "firstItemIndex" to firstItemIndex,
                    "items" to getProductAvailabilityList(it.products),
                    "itemCount" to totalItemCount,
                    "OOSCount" to oosCount
            )
        } ?: emptyMap()
    }

    /**
     * Holds the modalName key that both modal events use.
     */
    private interface EventParam {
        companion object {
            const val modalName = "modalName"
        }
    }
}
