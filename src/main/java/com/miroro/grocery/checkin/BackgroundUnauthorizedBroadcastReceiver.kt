/*
 * Handles an unauthorized signal from the check-in SDK by asking AuthenticationService to validate
 * the token. If the result is successful and carries data, the returned string becomes the SDK's
 * new auth token. Any other outcome is only logged, and no retry is made here.
 */
package com.miroro.grocery.checkin

import com.miroro.checkinsdk.CheckInSdk
import com.miroro.checkinsdk.rest.cine.UnauthorizedBroadcastReceiver
import com.miroro.grocery.service.account.AuthenticationService

import lanletra.electrode.net.CallbackSameThread
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result
import lanletra.electrode.util.logging.ELog

class BackgroundUnauthorizedBroadcastReceiver(private val authenticationService: AuthenticationService)
    : UnauthorizedBroadcastReceiver() {

    override fun onUnauthorized() {
        authenticationService.validateToken().addCallback(object : CallbackSameThread<String>() {
            override fun onResultSameThread(request: Request<String>, result: Result<String>) {
                // Both checks are needed, because a successful result without data would otherwise
                // pass the SDK no token.
                if (result.successful() && result.hasData()) {
                    CheckInSdk.getInstance().updateAuthToken(result.data)
                } else {
                    ELog.e(this@BackgroundUnauthorizedBroadcastReceiver, "checkin_error: BackgroundUnauthorizedBroadcastReceiver.validateToken() failed to update auth token in background")
                }
            }
        })
    }
}
