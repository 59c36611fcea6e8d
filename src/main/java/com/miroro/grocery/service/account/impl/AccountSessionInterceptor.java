package com.miroro.grocery.service.account.impl;

import com.miroro.grocery.service.account.AccountManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hands every call of the shared OkHttp client to the account manager, which keeps the session
 * (see {@link AccountManager#maintainSession}). Calls made before the account manager exists pass
 * straight through.
 */
public class AccountSessionInterceptor implements Interceptor {

    private volatile AccountManager mAccountManager;

    void setAccountManager(AccountManager accountManager) {
        mAccountManager = accountManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final AccountManager accountManager = mAccountManager;
        return accountManager != null ? accountManager.maintainSession(chain) : chain.proceed(chain.request());
    }
}
