/*
 * Declares cart screen analytics for quantity changes with their cart supplements and for render
 * load time, tied to CartFragment through RenderContentAnalytics.
 */
package com.miroro.grocery.analytics

import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.cxo.CartApiSupplements
import com.miroro.grocery.screen.cart.CartFragment

interface CartAnalytics : RenderContentAnalytics<CartFragment> {

    fun trackQuantityChange(
        item: Product,
        qtyVariation: Int,
        sourceModule: String,
        cartQuantity: Int,
        supplements: CartApiSupplements
    )

    fun trackRenderLoadTime(eventName: String, loadTimeInMillis: Long
    )

    companion object {
        // Event name for cart render timing.
        const val CARTPAGE_PERFORMANCE = "cartPageRenderingPerformance"
    }

}
