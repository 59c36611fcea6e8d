/*
 * Sends credit card updates through CreditCardDataSource and exposes the latest result as
 * LiveData. Callers observe updateCreditCardResult and then call setUpdateCreditCardDataWithId,
 * and each value set starts a new request through switchMap.
 */
package com.miroro.grocery.screen.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.miroro.grocery.data.creditcard.CreditCardDataSource
import com.miroro.grocery.data.vo.AbsentLiveData
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.service.customer.UpdateCreditCardDataWithId
import javax.inject.Inject
import lanletra.electrode.net.Result

class CreditCardViewModel @Inject constructor(
    private val creditCardDataSource: CreditCardDataSource
) : ViewModel() {
    /**
     * Starts with no value, so no request runs until the setter is first called; setting the same
     * data again still fires a new request.
     */
    private val updateCreditCardLiveData: MutableLiveData<UpdateCreditCardDataWithId?> = MutableLiveData()

    val updateCreditCardResult: LiveData<NetworkResource<CustomerPayment, Result.Error>> =
        Transformations.switchMap(updateCreditCardLiveData) { data ->
            data?.let {
                creditCardDataSource.updateCreditCard(data)
            } ?: AbsentLiveData.get()
        }

    fun setUpdateCreditCardDataWithId(updateCreditCardDataWithId: UpdateCreditCardDataWithId) {
        updateCreditCardLiveData.value = updateCreditCardDataWithId
    }
}
