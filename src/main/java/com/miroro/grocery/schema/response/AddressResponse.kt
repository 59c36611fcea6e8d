/*
 * Holds an address with its id and primary phone number.
 */
package com.miroro.grocery.schema.response

/**
 * Every field defaults to null.
 */
data class AddressResponse(
        val id: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val city: String? = null,
        val state: String? = null,
        val postalCode: String? = null,
        val primaryPhoneNumber: String? = null
)
