/*
 * Extracts the customer's payments from a CustomerV4Response as a Transformer.
 */
package com.miroro.grocery.schema.transformer

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.response.CustomerV4Response
import lanletra.electrode.net.service.Transformer

object CustomerV4PaymentTransformer : Transformer<CustomerV4Response, ImmutableList<CustomerPayment>?> {
    override fun transform(response: CustomerV4Response): ImmutableList<CustomerPayment>? {
        // With no customer the null list still reaches toCustomerPayments, which takes a nullable
        // receiver.
        return response.customer?.payments.toCustomerPayments()
    }
}
