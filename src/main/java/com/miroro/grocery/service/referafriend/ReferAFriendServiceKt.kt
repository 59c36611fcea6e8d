/*
 * Adds HTTP Basic authentication to a Service.Builder, and JvmName fixes the class name that Java
 * callers see.
 */
@file:JvmName("ReferAFriendServiceKt")

package com.miroro.grocery.service.referafriend

import android.util.Base64
import java.nio.charset.StandardCharsets
import lanletra.electrode.net.service.Header
import lanletra.electrode.net.service.Service

private const val username = "YOUR_FRIENDBUY_USERNAME"
private const val password = "YOUR_FRIENDBUY_PASSWORD"

/**
 * NO_WRAP keeps the encoded text on one line, so no line break ends up inside the header value.
 */
private fun String.toBase64(): String = Base64.encodeToString(this.toByteArray(StandardCharsets.US_ASCII), Base64.NO_WRAP)

/**
 * Returns the same builder for chaining. For example, "a" and "b" become "a:b", which encodes to
 * "YTpi", giving the header value "Basic YTpi".
 */
internal fun Service.Builder.basicAuth( username: String, password: String ): Service.Builder = apply {
    val authString = "$username:$password".toBase64()
    header(Header( "Authorization", "Basic $authString"))
}
