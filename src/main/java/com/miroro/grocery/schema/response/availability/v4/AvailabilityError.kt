/*
 * Carries an availability error's code, error text and statusCode, which defaults to 0.
 */
package com.miroro.grocery.schema.response.availability.v4

data class AvailabilityError(
        val code: String? = null,
        val error: String? = null,
        val statusCode: Int = 0)
