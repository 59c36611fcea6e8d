/*
 * Declares the per-order tipping checks and stored flags that screens query: feature gating,
 * eligibility, completion, home-screen prompt and deferral state, each keyed by order id.
 */
package com.miroro.grocery.screen.tipping

import com.miroro.grocery.schema.model.Order

interface DriverTippingManager {

    fun isTippingFeatureEnabled(): Boolean

    fun tippingHomeSectionEligible(order: Order): Boolean

    fun eligibleOrder(order: Order): Boolean

    fun tippingFulfillment(orderId: String, fulfillment: Boolean)

    fun isTippingFulfilled(orderId: String): Boolean

    fun isTippingPromptedOnHomeScreen(orderId: String): Boolean

    fun setPromptedOnHomeScreen(orderId: String, isTippingPompted: Boolean)

    fun setLaterClickedOnHomeScreen(orderId: String)

    fun isDeferredNumbersExceeded(orderId: String): Boolean

    fun isTippingCTALaterButtonClicked(orderId: String): Boolean
}
