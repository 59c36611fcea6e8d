/*
 * Pairs a card id with the data used to update that card.
 */
package com.miroro.grocery.service.customer

data class UpdateCreditCardDataWithId(
    val id: String,
    val cardData: UpdateCreditCardData
)
