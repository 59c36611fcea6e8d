/*
 * Carries nullable address fields from a deliverability response and converts them into an Address
 * through AddressMapper, with the result allowed to be null.
 */
package com.miroro.grocery.service.customer

import com.miroro.grocery.schema.tryTransform
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.service.customer.impl.AddressMapper

data class DeliverableAddressResponse(
        val id: String?,
        val line1: String?,
        val line2: String?,
        val city: String?,
        val state: String?,
        val postalCode: String?,
        val primaryPhoneNumber: String?,
        val deliveryInstructions: String?) {

    /**
     * The lambda destructures this object by component order, so the constructor's property order
     * must match AddressMapper's parameter order or values shift silently.
     */
    fun toAddressOrNull(): Address? = tryTransform({ (id, line1, line2,
                                                              city, state,
                                                              postalCode, primaryPhoneNumber,
                                                              deliveryInstructions) ->
        AddressMapper(id, line1, line2, city, state, postalCode, primaryPhoneNumber,
                deliveryInstructions).toAddress()
    }, true)
}
