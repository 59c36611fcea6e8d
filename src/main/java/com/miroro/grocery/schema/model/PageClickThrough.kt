/*
 * Pairs a nullable click-through type with its value.
 */
package com.miroro.grocery.schema.model

data class PageClickThrough(
        val type: String?,
        val value: String?
)
