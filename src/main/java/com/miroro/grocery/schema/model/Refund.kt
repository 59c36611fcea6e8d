/*
 * One refund, with amounts kept as strings; only id and amount are required.
 */
package com.miroro.grocery.schema.model

data class Refund(
    val id: String,
    val amount: String,
    val taxAmount: String?,
    val reason: String?,
    val date: String?
)
