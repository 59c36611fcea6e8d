package com.miroro.grocery.schema.request.service.ebt

/**
 * Body of the add EBT card request (V3): the card travels encrypted only.
 */
data class AddEbtCardRequest(
    val firstName: String,
    val lastName: String,
    val encryptedPan: String,
    val encryptedCvv: String,
    val integrityCheck: String,
    val keyId: String,
    val phase: Int,
    val cardType: String
)
