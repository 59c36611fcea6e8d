/*
 * Builds an address model from an address response, exposed as a function object for use as a
 * mapper.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.response.AddressResponse
import com.miroro.grocery.service.session.v4.toAddress

internal object ToAddressFromAddressResponse : (AddressResponse) -> Address {
    /**
     * The toAddress called here is the extension imported from the session v4 package.
     */
    override fun invoke(response: AddressResponse) = response.toAddress()
}
