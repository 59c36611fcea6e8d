/*
 * Immutable value pairing an item id and purchase line id with a substitutability flag; @JvmField
 * exposes two of them to Java as fields.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

data class SubstitutedItem(
    @JvmField val USItemId: String,
    val purchaseLineItemId: String,
    @JvmField val isSubstitutable: Boolean
)
