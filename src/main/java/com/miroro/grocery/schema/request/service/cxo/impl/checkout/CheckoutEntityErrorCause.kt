/*
 * Holds a single nullable error code for one cause listed in CheckoutEntityError.
 */
package com.miroro.grocery.schema.request.service.cxo.impl.checkout

data class CheckoutEntityErrorCause(
    val code: String?
)
