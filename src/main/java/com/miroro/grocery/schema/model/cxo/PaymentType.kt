/*
 * Names the payment methods and maps method strings onto them.
 */
package com.miroro.grocery.schema.model.cxo

enum class PaymentType {
    CREDITCARD,
    EBTSNAP,
    EBTCASH,
    PAYATPICKUP,
    PAYLATER;

    companion object {
        /**
         * Matching ignores case, so "ebtsnap" gives EBTSNAP and "PAP" gives PAYATPICKUP; null or
         * any other text falls back to PAYLATER.
         */
        fun from(method: String?): PaymentType {
            return when (method?.toUpperCase()) {
                "EBTCASH" -> EBTCASH
                "EBTSNAP" -> EBTSNAP
                "CREDITCARD" -> CREDITCARD
                "PAP" -> PAYATPICKUP
                else -> PAYLATER
            }
        }
    }
}
