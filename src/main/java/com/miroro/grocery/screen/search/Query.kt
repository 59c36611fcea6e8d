/*
 * Holds one paged search request, and any start above zero marks it as appending results.
 */
package com.miroro.grocery.screen.search

import com.miroro.grocery.service.search.Search

data class Query(
    val queryString: String,
    val searchType: Search.SearchType,
    val start: Int,
    val maxResults: Int
) {
    val isAppend = start > 0
}
