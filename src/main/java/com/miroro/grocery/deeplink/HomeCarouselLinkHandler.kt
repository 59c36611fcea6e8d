/*
 * Classifies home-carousel links and opens them. It prefers in-app browse screens built from the
 * taxonomy and falls back to ContextUtil.openUri when no node matches. getHomePageCarouselLinkType
 * only chooses a DeepLinkType, while the handle methods navigate and return whether something was
 * opened.
 */
package com.miroro.grocery.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.model.TaxonomyNode
import com.miroro.grocery.schema.model.service.ProductListModule
import com.miroro.grocery.screen.browse.BrowseDepartmentActivity
import com.miroro.grocery.service.taxonomy.TaxonomyProvider
import com.miroro.grocery.util.ContextUtil

import javax.inject.Inject

class HomeCarouselLinkHandler @Inject constructor(
  private val taxonomyProvider: TaxonomyProvider
) {

  enum class DeepLinkType {
    FAVORITE, MANUAL_SHELF, CATEGORY_PAGE, PRODUCTS, UNKNOWN
  }

  private fun extractAisleId(context: Context, link: String): String? {
    val uri = Uri.parse(link)
    val aislePath = context.getString(R.string.deep_link_products_query_aisle)
    return uri.getQueryParameter(aislePath)
  }

  fun getHomePageCarouselLinkType(context: Context, link: String, productList: ProductListModule): DeepLinkType {
    val aisleId = extractAisleId(context, link)
    // A link counts as a manual shelf only when it has no aisle parameter and the module's type is
    // "manual_shelf".
    val manualPages = if (aisleId == null && "manual_shelf" == productList.type) link else null

    val uri = Uri.parse(link)
    // Branch order decides overlaps: a last segment of "favorites" wins over a link containing the
    // category-page path, which in turn wins over manual-shelf and aisle matches.
    return when {
      "favorites" == uri.lastPathSegment -> DeepLinkType.FAVORITE
      link.contains(context.getString(R.string.deep_link_path_cp)) -> DeepLinkType.CATEGORY_PAGE
      manualPages != null -> DeepLinkType.MANUAL_SHELF
      aisleId != null -> DeepLinkType.PRODUCTS
      else -> DeepLinkType.UNKNOWN
    }
  }

  fun browseDepartmentIntent(context: Context, department: TaxonomyNode, aisle: TaxonomyNode?): Intent {
    return BrowseDepartmentActivity.createIntent(context, department, aisle)
  }

  fun handleTaxonomyLink(context: Context, link: String): Boolean {
    val carouselAisle = extractAisleId(context, link)

    if (carouselAisle != null) {
      // The department id is the text before the first underscore and the aisle id is the whole
      // value. For example, "12_34" looks for department "12" holding aisle "12_34"; with no
      // underscore, both ids are the same string.
      val carouselItems = carouselAisle.split("_")
      val deepLinkItems = Pair(carouselItems[0], carouselAisle)
      val taxonomy = taxonomyProvider.cachedTaxonomy
      for (department in taxonomy.children) {
        if (department.hierarchicalId == deepLinkItems.first) {
          for (aisle in department.children) {
            if (aisle.hierarchicalId == deepLinkItems.second) {
              context.startActivity(browseDepartmentIntent(context, department, aisle))
              return true
            }
          }
          // only the first matching department is searched
          break
        }
      }
    }
    return ContextUtil.openUri(context, Uri.parse(link))
  }

  fun handleCPLink(context: Context, link: String): Boolean {
    val uri = Uri.parse(link)
    val iln = uri.lastPathSegment
    // The last path segment is looked up as a hierarchical id, and a found node is passed as both
    // department and aisle.
    val department = iln?.let { taxonomyProvider.getTaxonomyNodeWithHierarchicalId(it) }
    if (department != null) {
      context.startActivity(browseDepartmentIntent(context, department, department))
      return true
    }
    return ContextUtil.openUri(context, uri)
  }

}
