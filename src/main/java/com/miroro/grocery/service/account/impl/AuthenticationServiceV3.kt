/*
 * Builds requests for the authentication endpoints under the configured base path plus "/auth".
 * Each public call starts a fresh request from the shared `Service`, adds any path segments or
 * query fields, and then chooses the HTTP verb and response type. Sign-in and token validation go
 * through private-style helpers that bind a response class to a mapping step. The methods return
 * `Request` objects for the caller to run rather than running them here.
 */
package com.miroro.grocery.service.account.impl

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.miroro.grocery.schema.model.Session
import com.miroro.grocery.schema.model.service.environment.ServiceConfig
import com.miroro.grocery.schema.request.CartField
import com.miroro.grocery.schema.request.CustomerField
import com.miroro.grocery.schema.request.ItemField
import com.miroro.grocery.schema.response.service.session.SessionV3Response
import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.session.v3.SessionV3Transformer

import okhttp3.OkHttpClient

import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.RequestBuilder
import lanletra.electrode.net.service.Service

/**
 * This class is responsible for making calls to the auth service
 */
@Deprecated(message = "Appears to no longer be used")
class AuthenticationServiceV3(
    serviceConfig: ServiceConfig,
    okHttpClient: OkHttpClient,
    jacksonConverter: JacksonConverter
) :
    com.miroro.grocery.service.account.AuthenticationServiceV3 {

    /**
     * One `Service` is shared by all calls; HTTPS, host and base path come from the config, and
     * JSON goes through the Jackson converter.
     */
    private val mService: Service = Service.Builder()
        .secure(serviceConfig.useHttps)
        .host(serviceConfig.host)
        .path(serviceConfig.basePath + "/auth")
        .okHttpClient(okHttpClient)
        .converter(jacksonConverter)
        .logLevel(Log.Level.BASIC)
        .build()

    /**
     * Posts the credentials and turns the `SessionV3Response` body into a `Session` through
     * `SessionV3Transformer`.
     */
    fun signIn(requestBuilder: RequestBuilder, signInRequest: SignInRequest): Request<Session> {
        return requestBuilder.post(
            signInRequest,
            SessionV3Response::class.java,
            SessionV3Transformer
        )
    }

    /**
     * Sends a GET and reduces the response to its `token` field.
     */
    private fun validateToken(requestBuilder: RequestBuilder): Request<String> {
        return requestBuilder.get(
            ValidateTokenV3Response::class.java,
            { response ->
                response.token
            })
    }

    /** Sign in */
    override fun signIn(
        email: String,
        password: String,
        sensorData: String,
        reCaptchaResponse: String?,
        correlationId: String?
    ): Request<Session> {
        // Asks for all customer and cart fields and sends the item field twice, once as BASIC and
        // once as STORE, to shape the returned session.
        val builder = mService.newRequest()
            .query(CustomerField.name, CustomerField.ALL.toString())
            .query(
                CartField.name, CartField.ALL.toString()
            )
            .query(ItemField.name, ItemField.BASIC.toString())
            .query(ItemField.name, ItemField.STORE.toString())
        // Delegates to the overload that binds the response type and transformer.
        return signIn(
            builder,
            SignInRequest(email, password, sensorData, reCaptchaResponse, correlationId)
        )
    }

    /** Logout */
    override fun logout(): Request<Void> {
        // A DELETE on the bare auth path ends the session; no response body is mapped.
        return mService.newRequest().delete()
    }

    /** Validate token */
    override fun validateToken(): Request<String> {
        // Token validation targets "/auth/validate".
        val builder = mService.newRequest()
            .appendPath("validate")
        return validateToken(builder)
    }

    /** reset password */
    override fun resetPassword(email: String): Request<Void> {
        // PUTs the email to "/auth/password/confirm" and expects no response body.
        return mService.newRequest().appendPath("password").appendPath("confirm").put(
            ResetRequest(email),
            Void::class.java
        )
    }

    /**
     * Serialized as the request body `{"email": ...}`.
     */
    data class ResetRequest(
        val email: String
    )

    /**
     * With NON_NULL, a null reCAPTCHA response or correlation id is left out of the JSON; the
     * email is sent as "login", and `reCaptchaResponse` is written as "recaptchaResponse".
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class SignInRequest(
        val login: String,
        val password: String,
        val sensorData: String,
        @field:JsonProperty("recaptchaResponse")
        val reCaptchaResponse: String?,
        val correlationId: String?
    )

    /**
     * This response object is used by AuthService
     */
    data class ValidateTokenV3Response(val id: String? = null, val token: String? = null)
}
