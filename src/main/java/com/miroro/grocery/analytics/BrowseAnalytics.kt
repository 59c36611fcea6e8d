package com.miroro.grocery.analytics

import com.miroro.grocery.schema.model.Pages
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.Stories
import com.miroro.grocery.schema.model.TaxonomyNode
import com.miroro.grocery.screen.browse.BrowseAisleFragment
import com.miroro.grocery.screen.common.filter.FilterManager
import com.miroro.grocery.service.favorites.FavoritesProvider

/**
 * Browse aisle screen tracking, including page views, module and story views, view-all clicks and
 * render timing.
 */
interface BrowseAnalytics : RenderContentAnalytics<BrowseAisleFragment>{

    fun trackPageView(products: List<Product>, departmentName: String?, aisleName: String,
                      favoritesProvider: FavoritesProvider, filterManager: FilterManager, page: Int, isManualShelf: Boolean)

    /**
     * loadTimeInMillis is in milliseconds.
     */
    fun trackRenderLoadTime(eventName: String, loadTimeInMillis: Long)

    /**
     * Track clicks on view all link for a module
     * @param moduleName : name of the module selected
     * @param currentPageName : page that the module belongs to
     */
    fun trackViewAllClick(moduleName: String, currentPageName: String)

    /**
     * module and favoritesProvider may be null; orderOfModule is the module's position on the
     * page.
     */
    fun trackModuleView(module: Pages.Modules?,
                        department: TaxonomyNode?,
                        aisle: TaxonomyNode?,
                        favoritesProvider: FavoritesProvider?, orderOfModule: Int,
                        currentPageName: String)

    /**
     * Tracks click on stories element
     * @param currentPageName : page that the story belongs to
     */
    fun trackPOVItemClick(currentPageName: String)

    fun trackPOVView(stories: List<Stories>?,
                     povName: String,
                     department: TaxonomyNode?,
                     aisle: TaxonomyNode?, orderOfModule: Int,
                     currentPageName: String)

    companion object{
        // Name for the browse aisle page rendering performance event.
        const val BROWSE_AISLE_PAGE_PERFORMANCE   = "browseAislePageRenderingPerformance"
    }

}
