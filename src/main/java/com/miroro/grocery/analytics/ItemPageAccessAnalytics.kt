/*
 * Builds item page analytics events and sends them through the injected Analytics. The public
 * builder methods return unsent builders, and the matching track methods pass those builders on.
 * Product-view sources go out through trackEventWithPageName, while plain sources and button taps
 * use trackEvent. Content-loaded and render-time events reuse RenderContentAnalytics.TrackContent
 * for the all-aisles contract.
 */
package com.miroro.grocery.analytics

import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.service.ProductListModule
import com.miroro.grocery.screen.browse.AllAislesFragment
import com.lanletra.anivia.AniviaEventAsJson
import org.joda.money.Money

/**
 * Goes in front of the module zone in moduleDisplayOrder, so a zone of 3 gives "zone3".
 */
private const val ZONE = "zone"

class ItemPageAccessAnalytics constructor(val analytics: Analytics) : RenderContentAnalytics<AllAislesFragment> {

    fun track(
        pageName: PageName,
        moduleName: String? = null,
        itemId: String? = null,
        itemPrice: Money? = null
    ) {
        // Joins the module name and page value with no separator before camel-casing: "deals" and
        // "item page" become "dealsitem page", then "DealsitemPage".
        val source = if (moduleName == null) pageName.value else moduleName + pageName.value
        val event = AniviaEventAsJson
            .Builder("prodViewSource")
            .putString("source", source.formatCamelCaseSourceDescription())
            .putString("itemId", itemId)
            .putString("itemPrice", itemPrice?.toString())
        analytics.trackEvent(event)
    }

    override fun trackContentLoaded() {
        analytics.trackEvent(getTrackContentLoadedAniviaEvent())
    }

    private fun getTrackContentLoadedAniviaEvent(): AniviaEventAsJson.Builder {
        return RenderContentAnalytics.TrackContent.trackContentLoaded("Item Page", "ItemPage")
    }

    fun trackRenderLoadTime(eventName: String, loadTimeInMillis: Long) {
        RenderContentAnalytics.TrackContent.trackRenderLoadTime(
            analytics,
            eventName,
            loadTimeInMillis
        )
    }

    /**
     * Sends the same event as track with no item id or price, so both keys are put with null
     * values.
     */
    fun trackWithNullProduct(pageName: PageName, moduleName: String?) {
        track(pageName, moduleName)
    }

    // String to Camel Case
    private fun String.formatCamelCaseSourceDescription() = this.split(' ').joinToString(separator = "") { it.capitalize() }

    fun trackOptionsClicked(
        pageName: PageName,
        itemId: String? = null,
        itemName: String? = null,
        buttonName: String? = null
    ) {
        analytics.trackEvent(
            optionsBuilder(buttonName, pageName, itemId, itemName)
        )
    }

    /**
     * The Athena parameters are added to the builder before sending, so they end up in the event.
     */
    fun trackProdViewSource(product: Product, productListModule: ProductListModule) {
        val event = prodViewSourceBuilder(product, productListModule)
        addAthenaParams(event, product.productUrl)
        analytics.trackEventWithPageName(event)
    }

    /**
     * moduleDisplayName calls toLowerCase without a safe call, unlike name and moduleType, so the
     * title must be non-null. productDisplayOrder is the product's zero-based index in the module,
     * or -1 if the module's list does not contain it. source uses the enum constant's name, not
     * its value.
     */
    fun prodViewSourceBuilder(product: Product, productListModule: ProductListModule): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder("prodViewSource")
            .putString("moduleDisplayName", productListModule.title.toLowerCase())
            .putString("moduleName", productListModule.name?.toLowerCase())
            .putString("moduleType", productListModule.moduleType?.toLowerCase())
            .putString("moduleDisplayOrder", ZONE + productListModule.zone)
            .putString("productId", product.id)
            .putString("productName", product.name)
            .putInt("productDisplayOrder", productListModule.products.indexOf(product))
            .putString("itemId", product.id)
            .putString("itemPrice", product.displayPrice?.toString())
            .putString("source", PageName.HOME_SCREEN_RECOMMENDED.name)
    }

    fun optionsBuilder(
        buttonName: String?,
        pageName: PageName,
        itemId: String?,
        itemName: String?
    ): AniviaEventAsJson.Builder {
        // section and pageName both carry the same lower-cased page value.
        return AniviaEventAsJson
            .Builder("buttonTap")
            .putString("buttonName", buttonName)
            .putString("section", pageName.value.toLowerCase())
            .putString("pageName", pageName.value.toLowerCase())
            .putString("productId", itemId)
            .putString("productName", itemName)
    }

    companion object {
        const val ALL_AISLES_PAGE_PERFORMANCE = "allAislesPageRenderingPerformance"
    }
}
