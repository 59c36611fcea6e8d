/*
 * Pairs an address error type with suggested addresses, which default to an empty immutable list.
 */
package com.miroro.grocery.service.customer

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.Address

data class AddressError @JvmOverloads constructor(
    val errorType: AddressErrorType,
    val addressSuggestions: ImmutableList<Address> = ImmutableList.of()
)
