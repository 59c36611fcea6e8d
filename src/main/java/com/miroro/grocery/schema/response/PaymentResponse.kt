/*
 * Models one payment method from a response body, with card details nested in CardInfo and every
 * field nullable or defaulted, so a value missing from the body becomes null or false.
 */
package com.miroro.grocery.schema.response

/**
 * PaymentResponse
 * defines client-side Kotlin interpretation of response body
 */
open class PaymentResponse(
    val id: String? = null,
    val isDefault: Boolean = false,
    val firstName: String? = null,
    val lastName: String? = null,
    val method: String? = null,
    val cardInfo: CardInfo? = null,
    val amountAuthorizedTotal: String? = null,
    val billingAddress: AddressResponse? = null,
    val cardBalance: String? = null,
    val balanceDate: String? = null
) {
    /**
     * As a data class, CardInfo gets a generated toString covering all five fields, piHash
     * included, and PaymentResponse's toString embeds that text through cardInfo.
     */
    data class CardInfo(
        val last4Digits: String? = null,
        val cardExpiryDate: String? = null,
        val cardType: String? = null,
        val paymentMethod: String? = null,
        val piHash: String? = null
    )

    /**
     * PaymentResponse is a plain open class with no generated toString, so this override lists
     * eight of its ten fields and leaves out cardBalance and balanceDate.
     */
    override fun toString(): String {
        return "PaymentResponse(id=$id, isDefault=$isDefault, firstName=$firstName, lastName=$lastName, " +
            "method=$method, cardInfo=$cardInfo, amountAuthorizedTotal=$amountAuthorizedTotal, " +
            "billingAddress=$billingAddress)"
    }
}
