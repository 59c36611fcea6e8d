/*
 * Builds an address model from a shipping address response through toAddress, exposed as a
 * function object.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.response.ShippingAddressResponse

internal object ToAddressFromShippingResponse : (ShippingAddressResponse) -> Address {
    /**
     * This toAddress is not imported, so it resolves to a member or an extension visible in this
     * package.
     */
    override fun invoke(response: ShippingAddressResponse) = response.toAddress()
}
