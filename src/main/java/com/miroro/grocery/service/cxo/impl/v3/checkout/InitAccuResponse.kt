/*
 * Reply of the per-payment PIN-entry initiation call. statusCode is 200 unless the response sets
 * it, and the error code is read from the JSON key "code".
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.fasterxml.jackson.annotation.JsonProperty
import com.miroro.grocery.schema.model.cxo.CheckoutDetails

data class InitAccuResponse(
    val paymentHandle: String? = null,
    var accuId: String? = null,
    var transId: String? = null,
    val statusCode: Int = 200,
    @JsonProperty("code") val errorCode: String? = null,
    val details: CheckoutDetails? = null,
    val pangaeaErrors: List<String>? = null
) {
    /**
     * Fixed at construction: code first, then the first pangaea error, then details.code. For
     * example, null code with ["X"] gives "X", and an empty list falls through.
     */
    val errorMessage: String? = errorCode ?: pangaeaErrors?.firstOrNull() ?: details?.code
}
