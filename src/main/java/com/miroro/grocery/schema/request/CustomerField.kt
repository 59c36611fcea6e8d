/*
 * Customer sections a request can name: toString gives the lowercase value, and the companion name
 * gives "customerFields".
 */
package com.miroro.grocery.schema.request

enum class CustomerField(private val value: String) {
    BASIC("basic"),
    ADDRESSES("addresses"),
    PAYMENTS("payments"),
    ALL("all");

    override fun toString(): String {
        return value
    }

    companion object {
        @JvmStatic
        val name: String get() = "customerFields"
    }
}
