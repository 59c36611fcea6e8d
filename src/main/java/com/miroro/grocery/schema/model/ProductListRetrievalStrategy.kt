/*
 * Each strategy's toString returns its query value, so STOCKUP prints "stockup" and
 * FEATURED_CATEGORIES prints "featuredCategories".
 */
package com.miroro.grocery.schema.model

enum class ProductListRetrievalStrategy(private val queryValue: String) {
    RECOMMENDATION_MODULES("recommendationModules"),
    FEATURED_CATEGORIES("featuredCategories"),
    STOCKUP("stockup");

    override fun toString() = queryValue
}
