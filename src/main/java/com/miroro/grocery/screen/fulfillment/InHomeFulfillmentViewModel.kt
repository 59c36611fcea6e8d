/*
 * Backs the in-home fulfillment screen. It loads deliverable addresses into addressesLiveData.
 * When an access point is chosen, it sends the update through FulfillmentManager and reports
 * Loading, then Success or Error, in fulfillmentUpdateResultLiveData. needDeliveryDialog compares
 * the cart subtotal against the access point's checkout limit, and callers can run it before
 * starting an update.
 */
package com.miroro.grocery.screen.fulfillment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.customer.AddressError
import com.miroro.grocery.service.customer.CustomerManager
import com.miroro.grocery.service.customer.DeliverableAddress
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.service.cxo.FulfillmentManager

import javax.inject.Inject

import lanletra.electrode.net.CallbackSameThread
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result

class InHomeFulfillmentViewModel @Inject constructor(
    private val customerManager: CustomerManager,
    private val cartManager: CartManager,
    private val fulfillmentManager: FulfillmentManager,
    private val accountManager: AccountManager
) : ViewModel() {

    /**
     * Holds the latest address load outcome. fetchAddresses writes it with setValue, so the
     * callback has to arrive on the main thread.
     */
    val addressesLiveData = MutableLiveData<NetworkResource<ImmutableList<DeliverableAddress>, AddressError>>()
    /**
     * Holds Loading, Success(true) or Error(false, error) for the latest access point update. It
     * is written with postValue, so results may come from any thread.
     */
    val fulfillmentUpdateResultLiveData = MutableLiveData<NetworkResource<Boolean, CxoError>>()

    fun fetchAddresses() {
        // Each call starts a new fetch, and whichever callback arrives last decides the value
        // observers see.
        customerManager.fetchDeliverableAddresses(true, object : CallbackSameThread<ImmutableList<DeliverableAddress>?>() {
            override fun onResultSameThread(request: Request<ImmutableList<DeliverableAddress>?>, result: Result<ImmutableList<DeliverableAddress>?>?) {
                super.onResultSameThread(request, result)
                // A null or failed result posts Error, which carries no address error.
                if (result != null && result.successful()) {
                    addressesLiveData.value = NetworkResource.Success(result.data)
                } else {
                    addressesLiveData.value = NetworkResource.Error()
                }
            }
        })
    }

    fun needDeliveryDialog(newAccessPoint: AccessPoint): Boolean {
        // Requires a non-null cart subtotal, because the !! throws if it is null.
        val greaterThan = cartManager.subtotal!!.isGreaterThan(newAccessPoint.maxAmountForCheckout)
        // A missing limit counts as not zero.
        val maxAmountZero = newAccessPoint.maxAmountForCheckout?.isZero ?: false

        // For example, a delivery point with subtotal 120 and limit 100 gives true, but the same
        // with limit 0 gives false, so a zero limit never asks for the dialog.
        return newAccessPoint.fulfillmentType.isDelivery() && greaterThan && !maxAmountZero
    }

    fun updateAccessPoint(newAccessPoint: AccessPoint?, addressId: String) {
        // A null access point is ignored: no request is sent and no Loading state is posted.
        if (newAccessPoint != null) {
            // Loading is posted before the request so observers can show progress until the
            // callback posts the final state.
            fulfillmentUpdateResultLiveData.postValue(NetworkResource.Loading())
            fulfillmentManager.updateAccessPoint(newAccessPoint, addressId, getCartManagerCallback(newAccessPoint))
        }
    }

    private fun getCartManagerCallback(newAccessPoint: AccessPoint): CartManager.SingleCallback {
        return object : CartManager.SingleCallback() {
            override fun onResult(wasSuccessful: Boolean, error: CxoError?) {
                if (wasSuccessful) {
                    // The account manager learns of the new access point only once the update has
                    // succeeded.
                    accountManager.notifyAccessPointChanged(newAccessPoint)
                    fulfillmentUpdateResultLiveData.postValue(NetworkResource.Success(wasSuccessful))
                } else {
                    // The failure keeps the CxoError from the callback, which may be null.
                    fulfillmentUpdateResultLiveData.postValue(NetworkResource.Error(wasSuccessful, error))
                }
            }
        }
    }
}
