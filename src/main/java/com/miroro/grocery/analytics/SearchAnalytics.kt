/*
 * Declares search-screen tracking on top of the render-content hook: a page view carrying the
 * selected filters, and a load-time event whose name can be SEARCHPAGE_PERFORMANCE.
 */
package com.miroro.grocery.analytics

import com.google.common.collect.ImmutableSet
import com.miroro.grocery.schema.model.SelectableFilter
import com.miroro.grocery.screen.search.SearchFragment

interface SearchAnalytics : RenderContentAnalytics<SearchFragment> {
  fun trackPageView(
    searchFragment: SearchFragment,
    selectedFilters: ImmutableSet<SelectableFilter>
  )

  fun trackRenderLoadTime(eventName: String, loadTimeInMillis: Long)

  companion object{
    const val SEARCHPAGE_PERFORMANCE = "searchPageRenderingPerformance"
  }
}
