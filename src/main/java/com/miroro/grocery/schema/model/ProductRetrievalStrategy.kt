/*
 * Lists the ways a product list can be retrieved, each with the string used for it in queries.
 */
package com.miroro.grocery.schema.model

enum class ProductRetrievalStrategy(private val queryValue: String) {
    AISLE("aisle"),
    SHELF("shelf"),
    BEST_SELLERS("best_sellers"), // top selling items
    RECOMMENDED_FOR_YOU("recommended_for_you"), // recommended items
    FEATURED_CATEGORY("featuredCategory"),
    FAVORITES("favorites"),
    PURCHASE_HISTORY("purchaseHistory"),
    REPLACEMENTS("replacements"),
    BOUGHT_ALSO_BOUGHT("boughtAlsoBought"),
    SEARCH("search");

    /**
     * Prints the query string, so BOUGHT_ALSO_BOUGHT gives boughtAlsoBought.
     */
    override fun toString(): String {
        return queryValue
    }
}
