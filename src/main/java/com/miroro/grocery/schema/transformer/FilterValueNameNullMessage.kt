/*
 * Supplies the error text for a filter value whose name is null.
 */
package com.miroro.grocery.schema.transformer

internal object FilterValueNameNullMessage : () -> String {
    override fun invoke() = "FilterValue: name cannot be null"
}
