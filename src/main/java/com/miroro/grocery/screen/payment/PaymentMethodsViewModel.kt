/*
 * Tracks a customer's payment methods: non-EBT payments go to paymentsAdapter, and the EBT payment
 * chosen by filterFirstEbtPayment, if any, is kept in hasEbtPayment, lastFourDigits and id.
 * hasEbtPayment is first computed from paymentsData at construction. The observer registered in
 * init then rewrites the adapter and all three fields on every non-null emission.
 */
package com.miroro.grocery.screen.payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.screen.checkout.isEbt

class PaymentMethodsViewModel(owner : LifecycleOwner,
                              paymentsData : LiveData<Set<CustomerPayment>>,
                              val isEbtEnabled : Boolean) : ViewModel() {

    var paymentsAdapter = PaymentAdapterMethods()

    var lastFourDigits = ""
    var id = ""
    var hasEbtPayment = hasEbtPaymentData(paymentsData)

    /**
     * True when a saved EBT payment exists or EBT is enabled. For example, no EBT payment but
     * isEbtEnabled true gives true.
     */
    fun ebtCardVisibility() = hasEbtPayment || isEbtEnabled

    private fun hasEbtPaymentData(paymentsData : LiveData<Set<CustomerPayment>>) : Boolean {
        // Requires paymentsData to already hold a value; if it is empty, the !! throws during
        // construction.
        var data = paymentsData.value!!
        return filterFirstEbtPayment(data) != null
    }

    private fun resetEbtPayment() {
        hasEbtPayment = false
        lastFourDigits = ""
        id = ""
    }

    private fun setEbtPayment(ebtPayment: CustomerPayment) {
        hasEbtPayment = true
        lastFourDigits = ebtPayment.lastFourDigits
        id = ebtPayment.id
    }

    init {
        paymentsData.observe(owner, object : Observer<Set<CustomerPayment>> {
            override fun onChanged(payments: Set<CustomerPayment>?) {
                payments?.apply {
                    paymentsAdapter.setPayments(ArrayList(payments.filterNot {
                        it.cardType.isEbt()
                    }))

                    when {
                        // A second filterFirstEbtPayment call is needed because its nullable
                        // result is not kept, so it is cast after the null check; no EBT payment
                        // clears the three fields.
                        filterFirstEbtPayment(payments) != null -> setEbtPayment(filterFirstEbtPayment(payments) as CustomerPayment)
                        else -> resetEbtPayment()
                    }
                }
            }
        })
    }
}
