/*
 * Describes one line of an order amendment, where a BigDecimal quantity lets fractional amounts
 * such as 1.5 fit.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.fasterxml.jackson.annotation.JsonIgnore
import java.math.BigDecimal

data class AmendedOrderItem(
    val offerId: String,
    val quantity: BigDecimal,
    val substitutable: Boolean,

    /**
     * Not serialized into the request.
     */
    @get:JsonIgnore
    val isAlcoholic: Boolean
)
