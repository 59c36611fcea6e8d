/*
 * Authentication result with an optional customer id; isSuccess still follows the given status.
 */
package com.miroro.grocery.schema.model.v4.auth

class SuccessfulAuthentication(
    val customerId: String?,
    override val authStatus: Authentication.AuthStatus
) : Authentication()
