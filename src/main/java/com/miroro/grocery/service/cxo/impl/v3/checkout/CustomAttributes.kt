/*
 * Custom attributes of a new contract; a null flag leaves an empty object.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
internal data class CustomAttributes(
    val alcoholSlotRestriction: Boolean?
)
