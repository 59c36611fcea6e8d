/*
 * Holds one EBT card's identifying and display details; every field is nullable and defaults to
 * null.
 */
package com.miroro.grocery.schema.response.service.ebt

data class EbtCardInfoResponse(
    val id: String? = null,
    val piHash: String? = null,
    val cardType: String? = null,
    val lastFour: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val displayString: String? = null
)
