/*
 * Holds type-ahead suggestions, each pairing a query with an array of integer bold ranges.
 */
package com.miroro.grocery.schema.response

import com.fasterxml.jackson.annotation.JsonProperty

data class TypeAheadResponse(
    val specific: List<SpecificResponse>? = null
) {

    data class SpecificResponse(
        val query: String? = null,
        @JsonProperty("bold_ranges") val boldRanges: IntArray? = null
    )
}
