/*
 * Turns a CheckoutResponse into JSON text using the mapper from ObjectMapperFactory.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.fasterxml.jackson.core.JsonProcessingException
import com.miroro.grocery.service.ObjectMapperFactory

@Throws(JsonProcessingException::class)
fun CheckoutResponse.getJsonString(): String {
    // Serialization failures are not caught here and reach the caller.
    return ObjectMapperFactory.create().writeValueAsString(this)
}
