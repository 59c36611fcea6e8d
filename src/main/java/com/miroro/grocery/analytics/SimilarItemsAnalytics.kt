/*
 * Combines loadable and render content tracking for SimilarItemsFragment, adding a fragment
 * content-loaded hook and an add-to-cart event.
 */
package com.miroro.grocery.analytics

import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.screen.browse.SimilarItemsFragment

interface SimilarItemsAnalytics :
  LoadableContentAnalytics<SimilarItemsFragment>, RenderContentAnalytics<SimilarItemsFragment> {
  fun trackContentLoaded(fragment: SimilarItemsFragment)
  fun trackAddedToCart(itemId: String, relatedItemId: String)
}
