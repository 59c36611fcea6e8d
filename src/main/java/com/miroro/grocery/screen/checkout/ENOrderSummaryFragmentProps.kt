/*
 * Holds the order summary state that the fragment serializes into its argument bundle; the
 * fragment's setters change its var fields in place.
 */
package com.miroro.grocery.screen.checkout

data class ENOrderSummaryFragmentProps(var summaryItems: List<HashMap<String, Any>>? = null, var donationAmount: Double = 0.0,
                                       val analytics: String? = null, var isBagFeeAccepted: Boolean = false,
                                       var isAllInDonationsAccepted: Boolean = false, var isDeliveryUnlimitedSelected: Boolean = false)
