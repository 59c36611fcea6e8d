/*
 * Authentication result holding any given status plus an optional recaptcha key and correlation
 * id.
 */
package com.miroro.grocery.schema.model.v4.auth

class FailedAuthentication(
    override val authStatus: Authentication.AuthStatus,
    val recaptchaKey: String?,
    val correlationId: String?
) : Authentication()
