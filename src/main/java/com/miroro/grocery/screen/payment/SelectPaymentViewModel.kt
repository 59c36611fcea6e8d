/*
 * Asks CustomerManager for the customer's payments and reports the outcome through
 * paymentsLiveData. It moves through Loading, then Success(true) or Error(false, error). Only this
 * status is published; the fetched list is not passed on.
 */
package com.miroro.grocery.screen.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.service.customer.CustomerManager

import javax.inject.Inject

import lanletra.electrode.net.CallbackSameThread
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result

class SelectPaymentViewModel @Inject constructor(private val customerManager: CustomerManager) : ViewModel() {
    val paymentsLiveData: MutableLiveData<NetworkResource<Boolean, Result.Error>> = MutableLiveData()


    fun fetchCustomerPayments() {
        paymentsLiveData.value = NetworkResource.Loading()
        customerManager.fetchPayments(object : CallbackSameThread<ImmutableList<CustomerPayment>>() {
            override fun onResultSameThread(request: Request<ImmutableList<CustomerPayment>>?, result: Result<ImmutableList<CustomerPayment>>?) {
                super.onResultSameThread(request, result)
                // A null result, or one that is neither successful nor an error, leaves the value
                // at Loading. LiveData.value must be set on the main thread, so the callback has
                // to arrive there.
                when {
                    result?.successful() == true -> {
                        paymentsLiveData.value = NetworkResource.Success(true)
                    }
                    result?.hasError() == true -> paymentsLiveData.value = NetworkResource.Error(false, result.error)
                }
            }
        })
    }

}
