/*
 * Converts a PaymentResponse into a nullable CustomerPayment as a Transformer.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.response.PaymentResponse
import lanletra.electrode.net.service.Transformer

object PaymentTransformer : Transformer<PaymentResponse, CustomerPayment?> {

    override fun transform(response: PaymentResponse): CustomerPayment? {
        // A null from toCustomerPaymentOrNull reaches the caller unchanged.
        return response.toCustomerPaymentOrNull()
    }
}
