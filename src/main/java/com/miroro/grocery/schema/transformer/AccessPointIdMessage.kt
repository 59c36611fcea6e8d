/*
 * Supplies a fixed error message as a no-argument function that returns a string.
 */
package com.miroro.grocery.schema.transformer

internal object AccessPointIdMessage : () -> String {
    override fun invoke() = "AccessPoint.id cannot be empty"
}
