package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.v4.auth.Authentication
import com.miroro.grocery.schema.model.v4.auth.FailedAuthentication
import com.miroro.grocery.schema.model.v4.auth.SuccessfulAuthentication
import com.miroro.grocery.schema.response.AuthResponse

/**
 * A response with a customer id and no error code is a success; otherwise the code names the
 * status (UNKNOWN when it names none). A bot check reads its key from appId and its correlation id
 * from uuid.
 */
fun AuthResponse.toAuthentication(): Authentication {
    val status = when (errorType) {
        null -> if (customerId != null) Authentication.AuthStatus.SUCCESS else Authentication.AuthStatus.UNKNOWN
        else -> Authentication.AuthStatus.values().firstOrNull { it.name == errorType } ?: Authentication.AuthStatus.UNKNOWN
    }
    return if (status == Authentication.AuthStatus.SUCCESS) {
        SuccessfulAuthentication(customerId, status)
    } else {
        FailedAuthentication(status, appId, uuid)
    }
}
