/*
 * Lists the app sections as plain constants without string values.
 */
package com.miroro.grocery.analytics

enum class SectionAnalytics {
  SIMILAR_ITEMS, FAVORITES, BROWSE, SEARCH, HOME, PRODUCT_LIST, CHECKOUT, ALL_AISLES, CART, SCAN, INELIGIBLE_ITEMS, ORDER_DETAILS
}
