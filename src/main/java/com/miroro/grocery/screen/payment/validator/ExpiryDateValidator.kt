/*
 * Checks a card expiry string: EBT and two other listed card types pass whatever the value, and
 * every other type passes unless the current time is past the parsed expiration.
 */
package com.miroro.grocery.screen.payment.validator

import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.util.PaymentCardUtil
import com.miroro.grocery.util.validation.Validator

import org.joda.time.DateTime

class ExpiryDateValidator(private val cardType: CardType, errorMessage: Int) : Validator<String>(errorMessage) {
    override fun isValid(value: String): Boolean {
        return when(cardType) {
            CardType.EBT, CardType.WALMART_MASTERCARD, CardType.WALMART_STORECARD -> true
            else -> !DateTime.now().isAfter(PaymentCardUtil.expirationDateFrom(value))
        }
    }
}
