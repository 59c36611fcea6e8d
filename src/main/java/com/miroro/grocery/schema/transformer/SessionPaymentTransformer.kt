/*
 * Extracts the session customer's payments as an immutable list; a missing customer hands null to
 * toCustomerPayments, so that extension takes a nullable receiver.
 */
package com.miroro.grocery.schema.transformer

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.response.SessionResponse
import lanletra.electrode.net.service.Transformer

object SessionPaymentTransformer : Transformer<SessionResponse, ImmutableList<CustomerPayment>> {
    override fun transform(response: SessionResponse): ImmutableList<CustomerPayment> = response.customer?.payments.toCustomerPayments()
}
