/*
 * Hosts the order summary mini app component and keeps its display state in one
 * ENOrderSummaryFragmentProps object. Each public setter changes one or two fields of that object
 * and then calls setAppProperties. That call rebuilds the whole argument bundle, serializing the
 * summary items to JSON with Jackson, and pushes it to miniAppView when one exists. newInstance
 * seeds the arguments with empty or false defaults, so every key is present before any setter
 * runs.
 */
package com.miroro.grocery.screen.checkout

import android.os.Bundle
import com.fasterxml.jackson.databind.ObjectMapper
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment
import com.miroro.grocery.electrode.util.MiniApps

class ENOrderSummaryFragment : ElectrodeCoreFragment() {
    
    companion object {
        @JvmStatic
        fun newInstance(): ENOrderSummaryFragment {
            val fragment = ENOrderSummaryFragment()
            // Defaults: analytics is an empty JSON object, summary items are an empty JSON array,
            // every flag is false and the donation is 0.0.
            fragment.arguments = MiniApps.DiscoveryMiniApp
                .getBundle(MiniApps.DiscoveryMiniApp.Component.OrderSummary).apply {
                    putString(Constants.ANALYTICS, Constants.EMPTY_JSON)
                    putString(Constants.SUMMARY_ITEMS, Constants.EMPTY_JSON_ARRAY)
                    putBoolean(Constants.IS_BAG_FEE_ACCEPTED, false)
                    putBoolean(Constants.IS_ALL_IN_DONATIONS_ACCEPTED, false)
                    putDouble(Constants.DONATION_AMOUNT, 0.0)
                    putBoolean(Constants.IS_DELIVERY_UNLIMITED_SELECTED, false)
                }
            return fragment
        }
    }

    /**
     * setAppProperties replaces this with the caller's instance, so later setters mutate that
     * shared object in place.
     */
    private var props = ENOrderSummaryFragmentProps()

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
        super.injectComponent(activityComponent)
    }

    fun setHasAcceptedAllInDonations(isAccepted: Boolean) {
        props.isAllInDonationsAccepted = isAccepted
        setAppProperties(props)
    }

    fun setHasAcceptedBagFee(isAccepted: Boolean) {
        props.isBagFeeAccepted = isAccepted
        setAppProperties(props)
    }

    fun setHasSelectedDeliveryUnlimited(isSelected: Boolean) {
        props.isDeliveryUnlimitedSelected = isSelected
        setAppProperties(props)
    }

    fun setPaymentSummary(paymentSummary: List<HashMap<String, Any>>, donationAmount: Double?) {
        props.summaryItems = paymentSummary
        // A null donation is stored as 0.0 because the props field and the bundle value are a
        // non-null Double.
        props.donationAmount = donationAmount ?: 0.0
        setAppProperties(props)
    }

    fun setAppProperties(props: ENOrderSummaryFragmentProps) {
        this.props = props
        // A null list becomes an empty string here, not the "[]" that newInstance writes.
        val summaryItemsJson: String = if (props.summaryItems != null) {
            ObjectMapper().writeValueAsString(props.summaryItems)
        } else {
            ""
        }

        // Each call starts from a fresh base bundle, so every key is rewritten from props rather
        // than merged with the earlier arguments.
        arguments = MiniApps.DiscoveryMiniApp
            .getBundle(MiniApps.DiscoveryMiniApp.Component.OrderSummary).apply {
                putString(Constants.ANALYTICS, props.analytics ?: "")
                putString(Constants.SUMMARY_ITEMS, summaryItemsJson)
                putBoolean(Constants.IS_BAG_FEE_ACCEPTED, props.isBagFeeAccepted)
                putBoolean(Constants.IS_ALL_IN_DONATIONS_ACCEPTED, props.isAllInDonationsAccepted)
                putDouble(Constants.DONATION_AMOUNT, props.donationAmount)
                putBoolean(Constants.IS_DELIVERY_UNLIMITED_SELECTED, props.isDeliveryUnlimitedSelected)
            }
        // When there is no mini app view, only the stored arguments change.
        miniAppView?.setAppProperties(arguments)
    }

    internal object Constants {
        const val ANALYTICS = "analytics"
        const val SUMMARY_ITEMS = "summaryItems"
        const val IS_BAG_FEE_ACCEPTED = "isBagFeeAccepted"
        const val IS_ALL_IN_DONATIONS_ACCEPTED = "isAllInDonationsAccepted"
        const val DONATION_AMOUNT = "donationAmount"
        const val IS_DELIVERY_UNLIMITED_SELECTED = "isDeliveryUnlimitedSelected"

        const val EMPTY_JSON = "{}"
        const val EMPTY_JSON_ARRAY = "[]"
    }
}
