package com.miroro.grocery.schema.model

import org.joda.money.Money
import org.joda.time.DateTime

interface Payment {
    val id: String?
    val amountPaid: Money
    val cardType: CardType
    val lastFourDigits: String?
    val cardExpiryDate: DateTime?

    fun hasExpired(): Boolean {
        return when (cardType) {
            // These card types never count as expired, whatever cardExpiryDate holds; a null date
            // also yields false.
            CardType.WALMART_MASTERCARD, CardType.WALMART_STORECARD -> false
            // A card stays valid through the last day of its expiry month.
            else -> cardExpiryDate?.plusMonths(1)?.dayOfMonth()?.withMinimumValue()?.isBeforeNow ?: false
        }
    }
}
