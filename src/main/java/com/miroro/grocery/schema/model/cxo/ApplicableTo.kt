/*
 * Nullable flags for item price, item tax, ship price, ship tax and fee.
 */
package com.miroro.grocery.schema.model.cxo

data class ApplicableTo(
    val itemTax: Boolean?,
    val fee: Boolean?,
    val shipPrice: Boolean?,
    val itemPrice: Boolean?,
    val shipTax: Boolean?
)
