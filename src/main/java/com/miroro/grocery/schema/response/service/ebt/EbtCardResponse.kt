/*
 * Pairs an optional EBT card with an optional list of entity errors.
 */
package com.miroro.grocery.schema.response.service.ebt

data class EbtCardResponse(
    val ebtCard: EbtCardInfoResponse? = null,
    val entityErrors: List<String>? = null
)
