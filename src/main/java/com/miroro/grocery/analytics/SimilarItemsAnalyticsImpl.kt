/*
 * Reports analytics for the Similar Items screen. At construction it registers two view-click
 * handlers and one page handler with the shared Analytics, which turns find-similar taps and
 * SimilarItemsFragment page views into events. Taps on the amount control on that page yield no
 * event builder. The direct track methods build content-loaded or buttonTap events themselves and
 * pass them to Analytics.trackEvent.
 */
package com.miroro.grocery.analytics

import android.view.View
import androidx.databinding.DataBindingUtil
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ListItemProductTileBinding
import com.miroro.grocery.screen.browse.SimilarItemsFragment
import com.lanletra.anivia.AniviaEventAsJson

class SimilarItemsAnalyticsImpl(private val analytics: Analytics) : SimilarItemsAnalytics {

    class FindSimilarViewClickEventHandler(private val analytics: Analytics) : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            return view.id == R.id.find_similar_button
        }

        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder {
            val viewDataBinding: ListItemProductTileBinding? = DataBindingUtil.findBinding(view)
            // The empty start is overwritten with null when a binding exists but its model or
            // product is null, and the elvis below turns that back into an empty itemId.
            var productId: String? = ""

            if (viewDataBinding != null) {
                val vm = viewDataBinding.model
                productId = vm?.product?.id
            }

            val eventBuilder = AniviaEventAsJson.Builder("buttonTap")
            // Falls back to "Unknown" when no identifier is found; pageName and context both take
            // the page name current at click time.
            eventBuilder.putString("buttonName", AnalyticsUtil.getViewIdentifier(view) ?: "Unknown")
                .putString("pageName", this.analytics.currentPageName)
                .putString("context", this.analytics.currentPageName)
                .putString("action", "ON_CLICK")
                .putString("itemId", productId ?: "")

            return eventBuilder
        }
    }

    class AddedToCartViewClickEventHandler(private val analytics: Analytics) : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            // Matches only while the current page is "Similar Items", so amount taps on any other
            // page return false here.
            return analytics.currentPageName == "Similar Items" && view.id == R.id.amount
        }

        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder? {
            // Don't track view click events for the similar items 'add to cart plus' button
            return null
        }
    }

    class FindSimilarPageEventHandler : PageEventHandler {
        override fun handlesPage(page: Any): Boolean = (page is SimilarItemsFragment)
        override fun getPageName(page: Any): String = "Similar Items"
        override fun getPageSection(page: Any): String? = "shop"
        override fun trackSourcePage(): Boolean = true

        override fun getContextualAttributes(page: Any): Map<String, Any> {

            // The unchecked cast relies on handlesPage having returned true for this page first;
            // any other type throws ClassCastException.
            val similarItemsFragment = (page as SimilarItemsFragment)

            return mapOf(
                "context" to "SimilarItems",
                "action" to "ON_PAGE_VIEW",
                "totalCount" to similarItemsFragment.itemCount.toString(),
                "relatedItemId" to similarItemsFragment.productId
            )
        }
    }

    /**
     * Registration happens once per instance, so each construction adds another set of handlers to
     * the same Analytics.
     */
    init {
        analytics.registerViewClickEventHandler(
            FindSimilarViewClickEventHandler(
                analytics
            )
        )
        analytics.registerPageEventHandler(FindSimilarPageEventHandler())
        analytics.registerViewClickEventHandler(AddedToCartViewClickEventHandler(analytics))
    }

    override fun trackContentLoaded() {
        analytics.trackEvent(getTrackContentLoadedAniviaEvent())
    }

    override fun trackContentLoaded(fragment: SimilarItemsFragment) {
        // The fragment's content attributes are merged into the base content-loaded event built by
        // the helper.
        analytics.trackEvent(getTrackContentLoadedAniviaEvent()
            .putAll(getContentAttributes(fragment)))
    }

    override fun trackAddedToCart(itemId: String, relatedItemId: String) {
        analytics.trackEvent(AniviaEventAsJson.Builder("buttonTap").apply {
            putString("buttonName", "addtocartwidget")
            putString("pageName", "similar items")
            putString("context", "addToCartWidget_Browse")
            putString("action", "ON_ATC_CLICK")
            putString("itemId", itemId)
            putString("relatedItemId", relatedItemId)
        })
    }

    private fun getTrackContentLoadedAniviaEvent(): AniviaEventAsJson.Builder =
        RenderContentAnalytics.TrackContent.trackContentLoaded("Similar Items", "SimilarItems")

    /**
     * A null product list is sent as an empty list. totalCount and itemCount carry the same value,
     * and firstItemIndex is always "0".
     */
    private fun getContentAttributes(similarItemsFragment: SimilarItemsFragment): Map<String, Any> {
        val products = similarItemsFragment.products
        return mapOf(
            "totalCount" to similarItemsFragment.itemCount.toString(),
            "firstItemIndex" to "0",
            "items" to getProductAvailabilityList(products ?: emptyList()),
            "itemCount" to similarItemsFragment.itemCount.toString(),
            "relatedItemId" to similarItemsFragment.productId
        )
    }
}
