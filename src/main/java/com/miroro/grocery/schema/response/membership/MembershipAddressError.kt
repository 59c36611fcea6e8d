/*
 * Pairs a membership error type with address suggestions and a message, either of which may be
 * null.
 */
package com.miroro.grocery.schema.response.membership

import com.miroro.grocery.schema.model.Address

class MembershipAddressError(
    val errorType: MembershipError.Type,
    val suggestions: List<Address>?,
    val message: String?
)
