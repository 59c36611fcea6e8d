package com.miroro.grocery.service.customer.impl

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Body of the create account request (V4); a null recaptchaResponse or correlationId is not sent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CreateAccountRequest(
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val emailPreference: Boolean,
    val sensorData: String,
    val recaptchaResponse: String?,
    val correlationId: String?
)
