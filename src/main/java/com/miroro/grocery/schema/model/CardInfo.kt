/*
 * Describes a card by expiry date, type, last four digits and piHash, all required.
 */
package com.miroro.grocery.schema.model

data class CardInfo(
    val cardExpiryDate: String,
    val cardType: String,
    val last4Digits: String,
    val piHash: String
)
