/*
 * Holds a new payment card's holder name, type, encrypted card data, expiry and optional billing
 * address, and turns them into an AddCreditCardRequest through its builder. Instances are meant to
 * come from create, which rejects an UNKNOWN card type; toAddCreditCardRequest is then called on
 * the result.
 */
package com.miroro.grocery.service.customer

import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.service.customer.impl.AddCreditCardRequest
import com.lanletra.voltage.EncryptCreditCardService

import kotlin.jvm.JvmStatic

/**
 * Request object for add payment card - V3
 */
data class AddPaymentCardData(
    val firstName: String,
    val lastName: String,
    val type: CardType,
    val encryptedData: EncryptCreditCardService.EncryptedCc,
    val expiryYear: Int,
    val expiryMonth: Int,
    val billingAddress: Address?
) {

    /**
     * Copies each field into a fresh builder; the card number and CVV go in only in encrypted
     * form, along with the integrity check, key id and phase from the same EncryptedCc.
     */
    fun toAddCreditCardRequest(): AddCreditCardRequest {
        val builder = AddCreditCardRequest.Builder().apply {
            firstName(firstName)
            lastName(lastName)
            cardType(type.v3Value)
            encryptedPan(encryptedData.encryptedCc)
            encryptedCvv(encryptedData.encryptedCvv)
            integrityCheck(encryptedData.integrityCheck)
            keyId(encryptedData.keyId)
            phase(encryptedData.phase)

            expiryYear(expiryYear)
            expiryMonth(expiryMonth)

            // With no billing address, none of the address or phone setters are called.
            billingAddress?.let { address ->
                addressLineOne(address.lineOne)
                addressLineTwo(address.lineTwo)
                city(address.city)
                state(address.state)
                postalCode(address.postalCode)
                phone(address.phoneNumber)
            }
        }

        return builder.build()
    }

    companion object {

        @JvmStatic
        fun create(
            firstName: String,
            lastName: String,
            type: CardType,
            encryptedData: EncryptCreditCardService.EncryptedCc,
            expiryYear: Int,
            expiryMonth: Int,
            billingAddress: Address?
        ): AddPaymentCardData? {
            return when (type) {
                // An UNKNOWN card type yields null instead of an instance, so callers must handle
                // a null result.
                CardType.UNKNOWN -> null
                else -> AddPaymentCardData(
                    firstName,
                    lastName,
                    type,
                    encryptedData,
                    expiryYear,
                    expiryMonth,
                    billingAddress
                )
            }
        }
    }
}
