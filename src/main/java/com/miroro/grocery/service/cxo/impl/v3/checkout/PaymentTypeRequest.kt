/*
 * Payment type values sent in request bodies; toString returns the wire string.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

internal enum class PaymentTypeRequest(private val value: String) {
    CREDITCARD("CREDITCARD"),
    PAP_EBT("PAP_EBT");

    override fun toString(): String {
        return value
    }
}
