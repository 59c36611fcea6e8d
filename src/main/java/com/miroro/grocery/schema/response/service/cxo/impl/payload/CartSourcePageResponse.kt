/*
 * Pairs a nullable cart Payload with a nullable sourcePage string, neither of which has a default.
 */
package com.miroro.grocery.schema.response.service.cxo.impl.payload

data class CartSourcePageResponse (
    val payload: Payload?,
    val sourcePage: String?
)
