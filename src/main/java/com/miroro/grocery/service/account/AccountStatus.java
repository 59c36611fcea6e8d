package com.miroro.grocery.service.account;

/**
 * UNAUTHENTICATED differs from ANONYMOUS: the account was once signed in. Reordering constants
 * changes ordinal().
 */
public enum AccountStatus {
    /**
     * Status value for an Anonymous account.
     */
    ANONYMOUS,
    /**
     * Status value for an account which is in the process of authenticating.
     * Once the authentication is completed the status will normally change to {@link #AUTHENTICATED}
     */
    AUTHENTICATING,
    /**
     * Status value for an account that has a valid authentication token
     */
    AUTHENTICATED,
    /**
     * Status value for an account that had been authenticated, but an authentication token has since expired
     */
    UNAUTHENTICATED
}
