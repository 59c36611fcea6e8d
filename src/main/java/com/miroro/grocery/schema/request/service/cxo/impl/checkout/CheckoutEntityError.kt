/*
 * Holds one error's code, texts, severity, category and causes; every field, including the cause
 * list, may be null.
 */
package com.miroro.grocery.schema.request.service.cxo.impl.checkout

data class CheckoutEntityError(
    val code: String?,
    val description: String?,
    val info: String?,
    val severity: String?,
    val category: String?,
    val causes: List<CheckoutEntityErrorCause>?
)
