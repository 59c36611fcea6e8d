/*
 * Holds a payment choice sent to checkout, and preferenceId is left out of the JSON when null.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
data class SetPaymentItem(
    val paymentType: String,
    val preferenceId: String? = null
)
