/*
 * Adapts an AddressResponse to the Transformer interface by delegating to its toAddressOrNull
 * extension.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.response.AddressResponse
import com.miroro.grocery.service.session.v4.toAddressOrNull
import lanletra.electrode.net.service.Transformer

object AddressTransformer : Transformer<AddressResponse, Address?> {
    override fun transform(response: AddressResponse): Address? {
        // A null result passes straight through to the caller.
        return response.toAddressOrNull()
    }
}
