/*
 * Pairs each tracked page constant with the string kept in value.
 */
package com.miroro.grocery.analytics

enum class PageName(val value: String) {
  HOME_SCREEN_RECOMMENDED("HomeScreenRecommended"),
  SEARCH("Search"),
  BROWSE("Browse"),
  FAVORITES("Favorites"),
  SIMILAR_ITEMS("SimilarItemsPage"),
  PRODUCT_LIST("ProductListPage"),
  TEST("Test")
}
