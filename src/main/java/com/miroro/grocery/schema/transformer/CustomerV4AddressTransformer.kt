/*
 * Extracts the customer's addresses from a CustomerV4Response as a Transformer.
 */
package com.miroro.grocery.schema.transformer

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.response.CustomerV4Response
import lanletra.electrode.net.service.Transformer

object CustomerV4AddressTransformer : Transformer<CustomerV4Response, ImmutableList<Address>?> {
    override fun transform(response: CustomerV4Response): ImmutableList<Address>? {
        // With no customer the null list still reaches toAddresses, called without a safe call.
        return response.customer?.addresses.toAddresses()
    }
}
