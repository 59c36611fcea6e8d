/*
 * Defines the analytics contract for the favorites screen. It joins the shared loadable-content
 * and render-content contracts for FavoritesFragment with favorites events: module views, favorite
 * toggles, and modal views and clicks. The companion names separate the plain
 * rendering-performance event from the one after sorting or filtering.
 */
package com.miroro.grocery.analytics

import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.screen.start.FavoritesFragment
import com.miroro.grocery.util.CBBModalAnalyticsData

interface FavoritesAnalytics : LoadableContentAnalytics<FavoritesFragment>, RenderContentAnalytics<FavoritesFragment> {

    fun trackCBBModal(cbbModalAnalyticsData: CBBModalAnalyticsData?)

    fun trackContentLoaded(fragment: FavoritesFragment)

    fun trackModuleView(moduleType: String, products: List<Product>?)

    fun trackUpdateFavorite(id: String, isFavorite: Boolean, product: Product?, sourceModule: String?, additionalParams: Map<String, String>)

    fun trackCBBModalClick(cbbModalAnalyticsData: CBBModalAnalyticsData?)
    fun trackRenderLoadTime(eventName: String, loadTimeInMillis: Long)
    /**
     * Reports how long adding or removing the favorite with this id took, with isFavorite telling
     * which way it went.
     */
    fun trackOperationLoadTime(id: String, isFavorite: Boolean, durationInMillis: Long)

    companion object {
        const val FAVORITES_PERFORMANCE = "favoritesRenderingPerformance"
        const val FAVORITES_PERFORMANCE_SORT_AND_FILTER = "favoritesRenderingSortAndFilterPerformance"
    }
}
