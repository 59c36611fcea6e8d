/*
 * Supplies the error text for a payment whose id is null.
 */
package com.miroro.grocery.schema.transformer

internal object PaymentIdNullMessage : () -> String {
    override fun invoke() = "Payment: id cannot be null"
}
