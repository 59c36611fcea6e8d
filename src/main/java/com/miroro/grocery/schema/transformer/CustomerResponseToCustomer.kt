/*
 * Maps a customer response to the customer model through toCustomer, exposed as a single-argument
 * function object.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Customer
import com.miroro.grocery.schema.response.CustomerResponse

internal object CustomerResponseToCustomer : (CustomerResponse) -> Customer {
    override fun invoke(response: CustomerResponse) = response.toCustomer()
}
