/*
 * Pulls the customer out of a session response and converts it, yielding null when the customer is
 * absent or its converter returns null.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Customer
import com.miroro.grocery.schema.response.SessionResponse
import lanletra.electrode.net.service.Transformer

object SessionCustomerTransformer : Transformer<SessionResponse, Customer?> {
    override fun transform(response: SessionResponse): Customer? = response.customer?.toCustomerOrNull()
}
