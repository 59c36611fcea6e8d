/*
 * Maps an AuthResponse to an Authentication through toAuthentication, as a Transformer.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.v4.auth.Authentication
import com.miroro.grocery.schema.response.AuthResponse
import lanletra.electrode.net.service.Transformer

object AuthTransformer : Transformer<AuthResponse, Authentication> {

    override fun transform(from: AuthResponse): Authentication {
        // The return type allows no null result.
        return from.toAuthentication()
    }
}
