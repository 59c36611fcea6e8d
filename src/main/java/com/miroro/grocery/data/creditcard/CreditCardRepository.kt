/*
 * Wraps the callback-based credit card update of CustomerManager in LiveData for observers.
 * updateCreditCard creates a MutableLiveData, sets it to Loading, and starts the request with a
 * callback built by paymentCallback. It returns that LiveData at once, and the callback later
 * replaces Loading with Success or Error.
 */
package com.miroro.grocery.data.creditcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.service.customer.CustomerManager
import com.miroro.grocery.service.customer.PaymentError
import com.miroro.grocery.service.customer.UpdateCreditCardDataWithId

import lanletra.electrode.net.Result

class CreditCardRepository(val customerManager: CustomerManager) : CreditCardDataSource {

    override fun updateCreditCard(data: UpdateCreditCardDataWithId): LiveData<NetworkResource<CustomerPayment, Result.Error>> {
        val result: MutableLiveData<NetworkResource<CustomerPayment, Result.Error>> = MutableLiveData()
        // Loading is set before the request starts, so observers see a pending state before any
        // result.
        result.value = NetworkResource.Loading()

        customerManager.updateCreditCard(data, paymentCallback(result))

        return result
    }

    /**
     * Return a [CustomerManager.PaymentCallback] instance that handles both success and failure response callbacks.
     *
     * @param creditCardUpdateResult the [LiveData] to update with the result of this call
     */
    fun paymentCallback(
        creditCardUpdateResult: MutableLiveData<NetworkResource<CustomerPayment, Result.Error>>
    ): CustomerManager.PaymentCallback {

        return object : CustomerManager.PaymentCallback() {
            override fun onSuccess(data: CustomerPayment) {
                creditCardUpdateResult.value = NetworkResource.Success(data)
            }

            override fun onFailure(error: Result.Error?, statusCode: Int, domainError: PaymentError?) {
                // Only the error reaches observers, with no data; statusCode and domainError are
                // dropped, and error may be null.
                creditCardUpdateResult.value = NetworkResource.Error(null, error)
            }
        }
    }
}
