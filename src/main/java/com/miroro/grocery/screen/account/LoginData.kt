/*
 * Sign-in credentials, where recaptcha and correlationId default to null when omitted.
 */
package com.miroro.grocery.screen.account

data class LoginData(val email: String, val password: String, val recaptcha: String? = null, val correlationId: String? = null)
