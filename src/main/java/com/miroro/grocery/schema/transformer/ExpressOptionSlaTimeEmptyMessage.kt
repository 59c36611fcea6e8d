/*
 * Supplies the error text for an express option whose SLA time is empty.
 */
package com.miroro.grocery.schema.transformer

internal object ExpressOptionSlaTimeEmptyMessage : () -> String {
    override fun invoke() = "ExpressOption: slaTime cannot be empty"
}
