package com.miroro.grocery.data.tipping

import androidx.lifecycle.LiveData

import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.screen.tipping.TipAmountViewModel

import lanletra.electrode.net.Result

/**
 * Declares behavior for driver tipping data
 */
interface DriverTippingDataSource {

    /**
     * Retrieve order details for driver tipping
     *
     * @param orderId the id of the order to query for
     * @return a [LiveData] of the Order details
     */
    fun fetchOrder(orderId: String): LiveData<NetworkResource<Order, Result.Error>>

    /**
     * Submit a tip for the associated order.
     *
     * @param orderId the id of the order to tip
     * @param tipAmount the tip amount
     * @param tipType the tip amount type.
     */
    fun submitTip(orderId: String, tipAmount: String, tipType: TipAmountViewModel.TipType?)

    /**
     * Submit a no-tip if the number of deferrals for the order has been exceeded.
     */
    fun submitNoTipIfLaterNumExceeded(orderId: String)
}
