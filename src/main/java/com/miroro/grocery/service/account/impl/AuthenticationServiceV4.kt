/*
 * Builds the authentication requests, all from one shared Service rooted at the configured base
 * path plus "/auth". Sign-in copies the caller's headers onto a new builder and posts a JSON
 * SignInRequest, and AuthTransformer maps the AuthResponse to an Authentication. Logout sends
 * DELETE to the auth path itself. Token validation sends GET to the "validate" subpath and reduces
 * the reply to its token string.
 */
package com.miroro.grocery.service.account.impl

import com.fasterxml.jackson.annotation.JsonInclude
import com.miroro.grocery.schema.model.service.environment.ServiceConfig
import com.miroro.grocery.schema.model.v4.auth.Authentication
import com.miroro.grocery.schema.response.AuthResponse
import com.miroro.grocery.schema.transformer.AuthTransformer
import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.account.AuthenticationService
import okhttp3.OkHttpClient
import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Header
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.RequestBuilder
import lanletra.electrode.net.service.Service
import lanletra.electrode.net.service.Transformer

internal class AuthenticationServiceV4(serviceConfig: ServiceConfig, okHttpClient: OkHttpClient, jacksonConverter: JacksonConverter, testService: Service? = null) : AuthenticationService {

    /**
     * An injected testService replaces the built one entirely, so the host, scheme, path, client
     * and converter from serviceConfig are ignored in that case.
     */
    private val service: Service = testService ?: Service.Builder()
            .secure(serviceConfig.useHttps)
            .host(serviceConfig.host)
            .path(serviceConfig.basePath + "/auth")
            .okHttpClient(okHttpClient)
            .converter(jacksonConverter)
            .logLevel(Log.Level.BASIC)
            .build()

    override fun signIn(email: String, password: String, sensorData: String, headers: HashMap<String, String>, reCaptchaResponse: String?, correlationId: String?): Request<Authentication> {
        val builder = service.newRequest()

        // Headers go onto the builder before the body is posted, and the HashMap's keys are
        // unique, so each name is added once.
        headers.forEach { (key, value) ->
            builder.header(Header(key, value))
        }

        return signIn(builder, SignInRequest(email, password, sensorData, reCaptchaResponse, correlationId))
    }

    fun signIn(requestBuilder: RequestBuilder, signInRequestPX: SignInRequest): Request<Authentication> {
        // The converter serializes the request body and decodes the AuthResponse before
        // AuthTransformer turns it into an Authentication.
        return requestBuilder.post(signInRequestPX, AuthResponse::class.java, AuthTransformer)
    }

    override fun logout(): Request<Void> {
        return service.newRequest().delete()
    }

    override fun validateToken(): Request<String> {
        val builder = service.newRequest().appendPath("validate")
        return validateToken(builder)
    }

    private fun validateToken(requestBuilder: RequestBuilder): Request<String> {
        // Only the token field is kept, and it is null when the reply leaves it out, since it
        // defaults to null.
        return requestBuilder.get(ValidateTokenV4Response::class.java, Transformer { response: ValidateTokenV4Response -> response.token })
    }

    data class ValidateTokenV4Response(val id: String? = null, val token: String? = null)

    /**
     * NON_NULL leaves a null recaptchaResponse or correlationId out of the JSON instead of sending
     * it as null, and the email goes out under the name login.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class SignInRequest(val login: String, val password: String, val sensorData: String, val recaptchaResponse: String?, val correlationId: String?)
}
