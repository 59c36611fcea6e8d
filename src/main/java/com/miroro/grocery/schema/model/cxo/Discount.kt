/*
 * Holds one discount as a type, value and currency unit, all as nullable strings.
 */
package com.miroro.grocery.schema.model.cxo

data class Discount(val type: String?,
                    val value: String?,
                    val currencyUnit: String?
)
