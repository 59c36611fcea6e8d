/*
 * Older, callback-based counterpart to Authenticator. Guest sign-in and credential authentication
 * report their results through callbacks instead of LiveData. authenticate's callback uses
 * separate success and failure session types. Sign-out and password reset match Authenticator's
 * signatures.
 */
package com.miroro.grocery.service.account;

import com.miroro.grocery.schema.model.Customer;
import com.miroro.grocery.schema.model.FailedSession;
import com.miroro.grocery.schema.model.SuccessfulSession;
import com.miroro.grocery.service.common.domain.DomainCallback;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;

public interface AuthenticatorV3 {

    /**
     * Signs the guest into the application
     *
     * @param callback
     */
    void guestSignIn(CallbackSameThread<Customer> callback);

    /**
     * Unlike guestSignIn, whose callback is typed only for a Customer, this callback gets a
     * distinct FailedSession type when sign-in fails.
     */
    void authenticate(String username, String password, String clientId, String sensorData, String clientRequestId, DomainCallback<SuccessfulSession, FailedSession> callback);

    void signOut();

    void signOut(boolean isAnonymous);

    Request<Void> resetPassword(String email);

}
