/*
 * Wraps address suggestions; the list itself may be null rather than empty.
 */
package com.miroro.grocery.schema.response.availability.v4

import com.miroro.grocery.schema.response.AddressResponse

data class Data(
    val suggestions: List<AddressResponse>?
)
