/*
 * Holds how often a product was bought and when it was last bought; both may be null.
 */
package com.miroro.grocery.schema.response.product

import java.util.Date

data class PurchaseDetailsResponse(
    val purchaseFrequency: Int? = null,
    val lastPurchaseDate: Date? = null
)
