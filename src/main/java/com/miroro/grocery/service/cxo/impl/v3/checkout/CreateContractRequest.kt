/*
 * Body of the create-contract POST: the cart id is serialized under the key "crt", and null fields
 * are omitted.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
internal data class CreateContractRequest(
    val customerId: String,
    val customerType: String,
    @JsonProperty("crt") val cartId: String,
    val membershipId: Int? = null,
    val customAttributes: CustomAttributes?
)
