/*
 * Function object that returns an address's phone number, typed as a nullable String.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.Address

private object PickupAddressPhoneNumberGetter : (Address) -> String? {
    override fun invoke(address: Address) = address.phoneNumber
}
