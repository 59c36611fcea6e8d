/*
 * Converts a shipping address response into the Address model, or null when its converter cannot
 * produce one.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.response.ShippingAddressResponse
import lanletra.electrode.net.service.Transformer

object ShippingAddressTransformer : Transformer<ShippingAddressResponse, Address?> {
    override fun transform(response: ShippingAddressResponse): Address? = response.toAddressOrNull()
}
