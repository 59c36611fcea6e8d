/*
 * Order sections a request can name: toString gives the value, and the companion name gives the
 * key "orderFields".
 */
package com.miroro.grocery.schema.request

enum class OrderField(private val value: String) {
    ITEMS("items"),
    PAYMENTS("payments"),
    TOTALS("totals"),
    ALL("all");

    override fun toString(): String {
        return value
    }

    companion object {
        @JvmStatic
        val name: String get() = "orderFields"
    }
}
