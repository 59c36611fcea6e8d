/*
 * Sends driver tipping requests through OrderService and reports their outcomes as LiveData or
 * short toasts. fetchOrder returns a LiveData that starts at Loading and later becomes Success or
 * Error. submitTip sends the tip, shows a toast chosen by tip type and result, and on some
 * failures reports back to DriverTippingManager.tippingFulfillment with a flag for whether to
 * queue the tip. submitNoTipIfLaterNumExceeded asks DriverTippingManager whether an order has been
 * deferred too often and, if so, sends a no-tip through submitTip with TipType.NONE.
 */
package com.miroro.grocery.data.tipping

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.model.TipOrderInfo
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.screen.tipping.DriverTippingManager
import com.miroro.grocery.screen.tipping.TipAmountViewModel
import com.miroro.grocery.service.order.OrderService
import com.miroro.grocery.util.NetworkConnectivityHelper
import com.miroro.grocery.view.Toast

import lanletra.electrode.net.CallbackSameThread
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result
import lanletra.electrode.util.logging.ELog

/**
 * Manages all network calls for driver tipping.
 */
class DriverTippingRepository(
    private val orderService: OrderService,
    private val driverTippingManager: DriverTippingManager,
    private val appContext: Context) : DriverTippingDataSource {
    companion object {
        /**
         * Sent in place of a numeric amount when a tip is declined.
         */
        private val BE_NO_TIP = "no_tip"
    }

    override fun fetchOrder(orderId: String): LiveData<NetworkResource<Order, Result.Error>> {
        val result: MutableLiveData<NetworkResource<Order, Result.Error>> = MutableLiveData()
        // Loading is emitted before the request, so observers see a pending state first.
        result.value = NetworkResource.Loading()

        orderService.getOrder(orderId)
                .addCallback(object : CallbackSameThread<Order>() {
                    override fun onResultSameThread(request: Request<Order>?, result1: Result<Order>?) {

                        // A null result and an unsuccessful result both map to Error; the error
                        // data is null when the result itself is null.
                        if (result1 != null && result1.successful()) {
                            result.value = NetworkResource.Success(result1.data)
                        } else {
                            result.value = NetworkResource.Error(errorData = result1?.error)
                        }
                    }
                })

        return result
    }

    fun showToastMessage(resId: Int) {
        Toast.showShort(appContext, resId)
    }

    fun showToastMessage(message: String) {
        Toast.showShort(appContext, message)
    }

    override fun submitNoTipIfLaterNumExceeded(orderId: String) {
        // Nothing is sent when the deferral limit has not been passed.
        if (driverTippingManager.isDeferredNumbersExceeded(orderId)) {
            submitTip(orderId, BE_NO_TIP, TipAmountViewModel.TipType.NONE)
        }
    }

    override fun submitTip(orderId: String, tipAmount: String, tipType: TipAmountViewModel.TipType?) {
        orderService.tipOrder(orderId, tipAmount)
                .addCallback(object : CallbackSameThread<TipOrderInfo>() {
                    override fun onResultSameThread(request: Request<TipOrderInfo>?,
                                                    result: Result<TipOrderInfo>?) {
                        if (result != null && result.successful()) {
                            // A null tipType is not NONE, so it gets the completed message.
                            if (tipType == TipAmountViewModel.TipType.NONE) {
                                showToastMessage(R.string.driver_tipping_ignored)
                            } else {
                                showToastMessage(R.string.driver_tipping_completed)
                            }
                        } else {
                            ELog.e(this, "tipping failed, getTipMessage: ${result?.data?.tipMessage}")

                            // Failed real tips, including a null tipType, get a message and a
                            // queue decision; a failed no-tip only reports a connection failure
                            // further below.
                            if (tipType != TipAmountViewModel.TipType.NONE) {
                                var addTipToQueue: Boolean
                                var tipFailMessage: String

                                // Branches are checked in order and the first match wins: offline,
                                // then connection error, then a server message, then a 5xx status.
                                // For example, an online device whose request gets a 503 with no
                                // tipMessage reaches the 5xx branch, so the tip is queued and the
                                // generic acknowledgement is shown.
                                when {
                                    !NetworkConnectivityHelper.isConnected(appContext) -> {
                                        addTipToQueue = false
                                        tipFailMessage = appContext.getString(R.string.error_offline)
                                    }
                                    result?.error?.connectionError() == true -> {
                                        addTipToQueue = false
                                        tipFailMessage = appContext.getString(R.string.error_network)
                                    }
                                    !TextUtils.isEmpty(result?.data?.tipMessage) -> {
                                        addTipToQueue = false
                                        // The non-null assertion holds because the isEmpty check
                                        // above failed only for a non-null, non-empty message.
                                        tipFailMessage = result?.data?.tipMessage!!
                                    }
                                    // Only this branch queues the tip. A null result gives a null
                                    // statusCode, which is never in the range, so it falls to the
                                    // else branch.
                                    result?.statusCode in 500..599 -> {
                                        addTipToQueue = true
                                        tipFailMessage = appContext.getString(R.string.driver_tipping_generic_tip_acknowledgement)
                                    }
                                    else -> {
                                        addTipToQueue = false
                                        tipFailMessage = appContext.getString(R.string.tipping_failed_error)
                                    }
                                }

                                // Each failed real tip shows one toast and reports to the manager
                                // with the chosen queue flag.
                                showToastMessage(tipFailMessage)
                                driverTippingManager.tippingFulfillment(orderId, addTipToQueue)
                            } else if(!NetworkConnectivityHelper.isConnected(appContext) ||
                                       result?.error?.connectionError() == true) {
                                // A failed no-tip is reported, never queued, only when the device
                                // is offline or the error is a connection error; any other failure
                                // is left unreported.
                                driverTippingManager.tippingFulfillment(orderId, false)
                            }
                        }
                    }
                })
    }
}
