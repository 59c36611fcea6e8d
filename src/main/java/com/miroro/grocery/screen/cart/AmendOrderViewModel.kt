/*
 * Sends an order amendment and reports its progress through one LiveData stream. amendItems first
 * publishes Loading, then asks AmendOrderService to amend the items, and in the service callback
 * turns the CheckoutResponse into a PurchaseContract. A usable contract becomes Success and
 * triggers a MiniAppNotifier notice, and anything else becomes Error. The same MutableLiveData is
 * reused for every call, so observers of an earlier call also see the states of later ones.
 */
package com.miroro.grocery.screen.cart

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.miroro.grocery.electrode.util.MiniAppNotifier
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.service.AmendOrderService
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutResponse
import com.miroro.grocery.service.cxo.impl.v3.checkout.toCxoError
import com.miroro.grocery.service.cxo.impl.v3.checkout.toPurchaseContractOrNull

import lanletra.electrode.net.CallbackSameThread
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result

/**
 * View model that amends the items of an order through the AmendOrderService
 */
class AmendOrderViewModel(private val amendOrderService: AmendOrderService, private val context: Context) : ViewModel() {

    /**
     * Single stream shared by all amendItems calls and returned to each caller.
     */
    private var amendItemsStatus: MutableLiveData<NetworkResource<PurchaseContract, CxoError>> = MutableLiveData()

    /**
     * amendItems() : sends the amended items and publishes the loading, success or error state
     */
    fun amendItems(orderId: String, orderVersion: Long, items: List<CartItem>, clearCart: Boolean):
            LiveData<NetworkResource<PurchaseContract, CxoError>> {
        // Set before the request is sent so observers see Loading at once; assigning value
        // directly must happen on the main thread.
        amendItemsStatus.value = NetworkResource.Loading()
        amendOrderService.amendItems(orderId, orderVersion, items, clearCart)
                .addCallback(object : CallbackSameThread<CheckoutResponse>() {
                    override fun onResultSameThread(request: Request<CheckoutResponse>?,
                                                    result: Result<CheckoutResponse>?) {
                        // Null when the result, its data or the conversion is missing, so all of
                        // those cases take the error branch.
                        val purchaseContract = result?.data?.let{it.toPurchaseContractOrNull()}

                        if (purchaseContract != null) {
                            amendItemsStatus.value =
                                    NetworkResource.Success(purchaseContract)
                            MiniAppNotifier.getInstance(context).notify(MiniAppNotifier.ACTION.AMENDED_ITEMS, result?.data)

                        } else {
                            // Prefers an error parsed from the response body; with no data at all
                            // it falls back to a generic SERVER_ERROR.
                            val error = result?.data?.toCxoError() ?: CxoError(CxoError.Type.SERVER_ERROR)
                            amendItemsStatus.value =
                                    NetworkResource.Error(null, error)
                        }
                    }

                })
        return amendItemsStatus
    }

}
