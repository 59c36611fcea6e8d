/*
 * Request naming an access point, with an optional address id.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Jackson omits a null addressId when serializing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CheckoutUpdateAccessPointRequest(
    val accessPointId: String,
    val addressId: String? = null
)
