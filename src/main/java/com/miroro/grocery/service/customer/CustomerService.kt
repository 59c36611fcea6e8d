/*
 * Each call returns an electrode Request rather than a finished result. Adds and edits answer with
 * the WithError response types, which carry the saved item on success, or the server's code and
 * status on failure, in the same object. Deletes answer with Request<Void>.
 */
package com.miroro.grocery.service.customer

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.EbtBalance
import com.miroro.grocery.schema.model.service.ebt.AddEbtCardData
import com.miroro.grocery.service.customer.impl.AddShippingAddressRequest
import com.miroro.grocery.service.cxo.impl.v3.checkout.InitAccuResponse

import lanletra.electrode.net.Request

/**
 * Service for the customer's payment methods, shipping addresses and EBT cards (V3).
 */
interface CustomerService {

    fun addCreditCard(addPaymentCardData: AddPaymentCardData): Request<PaymentResponseWithError>

    fun addEbtCard(addEbtCardData: AddEbtCardData): Request<PaymentResponseWithError>

    fun updateCreditCard(creditCardId: String, data: UpdateCreditCardData): Request<PaymentResponseWithError>

    fun deleteCreditCard(id: String): Request<Void>

    /**
     * Takes both the Address and a builder for AddShippingAddressRequest, the body type of the add
     * and edit address calls.
     */
    fun addShippingAddress(address: Address, builder: AddShippingAddressRequest.Builder): Request<AddressResponseWithError>

    fun editShippingAddress(address: Address, builder: AddShippingAddressRequest.Builder): Request<AddressResponseWithError>

    fun deleteShippingAddress(address: Address): Request<Void>

    /**
     * Takes a payment ID and a transaction ID, not the card number and ZIP code that
     * CustomerManager.fetchSnapBalance receives.
     */
    fun fetchSnapBalance(paymentId: String, transId: String): Request<EbtBalance>

    fun initiateEbtCard(paymentId: String): Request<InitAccuResponse>

    fun getDeliverableAddresses(filterInHome: Boolean): Request<ImmutableList<DeliverableAddress>>
}
