/*
 * Gives fragment analytics a default helper that turns products into maps of item availability.
 */
package com.miroro.grocery.analytics

import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.screen.base.fragment.GroceryFragment

interface LoadableContentAnalytics<in E: GroceryFragment> {
    fun getProductAvailabilityList(products: List<Product>): List<Map<String, String>> {
        return products.map {
            // Each map holds only itemId and onlineAvailability, where out-of-stock items read
            // "out of stock"; an empty list yields an empty list.
            mapOf(
                "itemId" to it.id,
                "onlineAvailability" to if (it.isOutOfStock) "out of stock" else "in stock"
            )
        }
    }
}
