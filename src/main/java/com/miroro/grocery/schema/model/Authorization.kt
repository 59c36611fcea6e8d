/*
 * Holds one payment authorization's id, code, amount and date, all as strings.
 */
package com.miroro.grocery.schema.model

data class Authorization(
    val id: String,
    val code: String,
    val amount: String,
    val date: String
)
