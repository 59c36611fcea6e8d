package com.miroro.grocery.data.creditcard

import androidx.lifecycle.LiveData

import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.service.customer.UpdateCreditCardDataWithId

import lanletra.electrode.net.Result

/**
 * Declares behavior for updating credit card data.
 */
interface CreditCardDataSource {

    /**
     * Execute an update of customer credit card data.
     *
     * @param data - [UpdateCreditCardDataWithId] valid data for updating card.
     */
    fun updateCreditCard(data: UpdateCreditCardDataWithId): LiveData<NetworkResource<CustomerPayment, Result.Error>>
}
