/*
 * Builds AddAddressViewModel instances from an optional saved Address for the address form.
 */
package com.miroro.grocery.screen.payment

import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.model.Address

class AddAddressViewModelFactory {

    fun create(address: Address?): AddAddressViewModel {
        // A null address or a null field gives an empty string, so even the nullable line2 and
        // deliveryInstructions parameters never receive null.
        val line1: String = address?.lineOne ?: ""
        val line2: String = address?.lineTwo ?: ""
        val city: String = address?.city ?: ""
        val state: String = address?.state ?: ""
        val postalCode: String = address?.postalCode ?: ""
        val phoneNumber: String = address?.phoneNumber ?: ""
        val deliveryInstructions: String = address?.deliveryInstructions ?: ""
        // The hint always uses the driver-instructions string resource.
        return AddAddressViewModel(
            line1,
            line2,
            city,
            state,
            postalCode,
            phoneNumber,
            deliveryInstructions,
            R.string.address_driver_instructions
        )
    }
}
