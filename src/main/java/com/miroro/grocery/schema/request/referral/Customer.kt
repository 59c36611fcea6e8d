/*
 * Referral customer payload with snake_case JSON keys for the account and names.
 */
package com.miroro.grocery.schema.request.referral

import com.fasterxml.jackson.annotation.JsonProperty

data class Customer(
    val id: String,
    @JsonProperty("account_id") val accountId: String = id,
    val email: String,
    @JsonProperty("first_name") val firstName: String,
    @JsonProperty("last_name") val lastName: String
)
