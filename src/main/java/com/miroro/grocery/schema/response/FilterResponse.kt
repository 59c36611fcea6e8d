/*
 * Describes one named filter together with its selectable values.
 */
package com.miroro.grocery.schema.response

data class FilterResponse(
    val name: String? = null,
    val values: List<Value>? = null,
) {
    /**
     * Unlike its other fields, count can never be null and defaults to zero.
     */
    data class Value(
        val id: String? = null,
        val name: String? = null,
        val count: Int = 0,
        val deptIndex: Int? = null,
    )
}
