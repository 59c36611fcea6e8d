/*
 * Holds the holder's name, the card type and the encrypted card fields, and flattens them into an
 * AddEbtCardRequest.
 */
package com.miroro.grocery.schema.model.service.ebt

import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.request.service.ebt.AddEbtCardRequest
import com.lanletra.voltage.EncryptCreditCardService

data class AddEbtCardData(
    val firstName: String,
    val lastName: String,
    val type: CardType,
    val encryptedData: EncryptCreditCardService.EncryptedCc
) {
    /**
     * Arguments are passed by position, so their order must match AddEbtCardRequest's constructor;
     * the type is sent as its v3Value.
     */
    fun toAddEbtCardRequest() = AddEbtCardRequest(
        firstName,
        lastName,
        encryptedData.encryptedCc,
        encryptedData.encryptedCvv,
        encryptedData.integrityCheck,
        encryptedData.keyId,
        encryptedData.phase,
        type.v3Value
    )
}
