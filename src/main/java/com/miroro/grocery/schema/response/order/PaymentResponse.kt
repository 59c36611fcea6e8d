/*
 * Maps a payment entry from an order response into the domain CustomerPayment and checks it along
 * the way. The card subtype string decides the CardType, and that type then decides whether an
 * expiry date and a billing address are required. Any required value that is missing or cannot be
 * parsed throws IllegalArgumentException.
 */
package com.miroro.grocery.schema.response.order

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.cxo.PaymentType
import com.miroro.grocery.schema.requireNotEmpty
import com.miroro.grocery.schema.response.AddressResponse
import com.miroro.grocery.schema.response.OrderResponse
import com.miroro.grocery.schema.toDateTimeOrNull
import com.miroro.grocery.service.session.v4.toAddressOrNull

data class PaymentResponse(
    val type: String,
    val subType: String,
    val method: String,
    val card: OrderResponse.CardResponse,
    val address: AddressResponse?,
    val balance: BalanceResponse?,
    val charge: String
) {
    /**
     * Works in a fixed order: the id and last four digits come first, then the card type, because
     * both the expiry rule and the address rule branch on that type.
     */
    fun toCustomerPayment(): CustomerPayment {
        // Here id resolves to the package-level property, since this class declares no id of its
        // own.
        val id = requireNotEmpty(id) { "Payment: id cannot be null" }
        val lastFour = requireNotEmpty(card.last4) { "Payment: last four digits cannot be empty" }
        val cardType = subType.toPaymentCardType()

        // Walmart private-label cards and EBT carry no expiry date
        val expiry = when (cardType) {
            // These three types take a null expiry. Every other type needs goodThru to parse as a
            // date, or the call throws.
            CardType.WALMART_MASTERCARD, CardType.WALMART_STORECARD, CardType.EBT -> null
            else -> card.goodThru?.toDateTimeOrNull()
                ?: throw IllegalArgumentException("Payment: Expiry required for non-Walmart cards")
        }

        val address = when (cardType) {
            // EBT and PAYLATER skip the billing address. For every other type, an absent or
            // unparseable address throws.
            CardType.EBT, CardType.PAYLATER -> null
            else -> address?.toAddressOrNull()
                ?: throw IllegalArgumentException("Payment: billing address cannot be null")

        }

        // Charge and balance amount pass through toMoneyOrZero, so an unparseable charge becomes
        // zero instead of failing. Both balance fields stay null when balance is absent.
        return CustomerPayment(
            id,
            cardType,
            lastFour,
            expiry,
            MoneyUtil.toMoneyOrZero(charge),
            card.firstName,
            card.lastName,
            false,
            address,
            card.piHash,
            PaymentType.from(type),
            balance?.amount?.let { MoneyUtil.toMoneyOrZero(it) },
            balance?.date?.toDateTimeOrNull()
        )
    }
}
