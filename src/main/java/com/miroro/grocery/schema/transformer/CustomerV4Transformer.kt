/*
 * Converts a CustomerV4Response into a nullable Customer.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Customer
import com.miroro.grocery.schema.response.CustomerV4Response
import lanletra.electrode.net.service.Transformer

object CustomerV4Transformer : Transformer<CustomerV4Response, Customer?> {
    override fun transform(response: CustomerV4Response): Customer? {
        // The safe call returns null without calling toCustomerOrNull when customer is absent.
        return response.customer?.toCustomerOrNull()
    }
}
