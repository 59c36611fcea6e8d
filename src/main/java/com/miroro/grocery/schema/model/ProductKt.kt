/*
 * Turns a string into a SalesUnit by upper-casing it; a name with no matching constant gives
 * UNKNOWN.
 */
@file:JvmName("ProductKt")

package com.miroro.grocery.schema.model

fun String.toSalesUnit(): SalesUnit {
    return try {
        SalesUnit.valueOf(this.toUpperCase())
    } catch (e: IllegalArgumentException) {
        SalesUnit.UNKNOWN
    }
}
