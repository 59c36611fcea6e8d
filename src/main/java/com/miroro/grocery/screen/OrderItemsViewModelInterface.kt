/*
 * Declares the state that an order items screen reads: Int-typed label, visibility and color
 * properties, a Money grand total, membership and disclaimer texts, a plan flag and a terms-click
 * handler.
 */
package com.miroro.grocery.screen

import org.joda.money.Money

interface OrderItemsViewModelInterface {
    val totalLabel: Int
    val itemsTotalTableVisibility: Int
    val fulfillmentLineText: Int
    val fulfillmentLineColor: Int
    val grandTotal: Money

    val membershipName: String
    val membershipTerms: String
    val membershipCardTitle: String
    val membershipCardSubTitle: String
    val enOrderSummaryFragmentVisibility: Int
    val priceDisclaimerText: String
    val showConfirmAPlan: Boolean

    fun handleTermsClick()
}
