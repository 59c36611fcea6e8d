/*
 * Holds a city and state, either of which may be null.
 */
package com.miroro.grocery.schema.response.availability.v4

data class Geo(
    val city: String?,
    val state: String?
)
