/*
 * Turns the products shown in one section into a single pageContent event and sends it through
 * Analytics at once. A private details class derives the item maps and a pack-weight flag from the
 * list. An empty list still sends an event, with no items.
 */
package com.miroro.grocery.analytics

import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.SalesUnit
import com.lanletra.anivia.AniviaEventAsJson

class PageContentAnalytics(
  val analytics: Analytics
) {
  fun trackPageContent(products: List<Product>, sectionName: String) {
    val details = PageContentDetails(products)
    analytics.trackEvent(
      AniviaEventAsJson.Builder(
        "pageContent"
      ).apply {
        putString("pageName", analytics.getCurrentPageName())
        putString("presence", details.presence.toString())
        putString("moduleName", sectionName)
        putObject("items", details.pageContentProductDetails)
      }
    )
  }

  private data class PageContentDetails(private val products: List<Product>) {
    /**
     * Each product becomes a map with four string keys. A missing department gives an empty
     * DeptName rather than null.
     */
    val pageContentProductDetails = products.map { product -> PageContentProductDetail(product.id,
      product.name, product.salesUnit.toString(), product.department?.name.orEmpty()).toAnalyticsMap() }
    /**
     * True when any product is sold by PACK_WEIGHT. An empty list gives false, which is sent as
     * the string false.
     */
    @Deprecated("Removed as part of GPONEW-15024")
    val presence = products.any { product -> product.salesUnit == SalesUnit.PACK_WEIGHT }
  }

  private data class PageContentProductDetail(
    val id: String,
    val name: String,
    val salesUnit: String,
    val departmentName: String
    ) {
    fun toAnalyticsMap(): Map<String, String> =
      mapOf(
        "itemId" to id,
        "itemName" to name,
        "salesUnit" to salesUnit,
        "DeptName" to departmentName
      )
  }
}
