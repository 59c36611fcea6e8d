/*
 * Supplies the error text for a payment with empty last four digits.
 */
package com.miroro.grocery.schema.transformer

internal object PaymentLastFourEmptyMessage : () -> String {
    override fun invoke() = "Payment: last four digits cannot be empty"
}
