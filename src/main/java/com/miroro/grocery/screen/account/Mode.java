/*
 * Names the modes an account screen can run in, from onboarding to guest.
 */
package com.miroro.grocery.screen.account;

public enum Mode {
    ONBOARDING,
    ZIP_CODE_ENTRY,
    SIGN_IN,
    REAUTH,
    SIGN_IN_AND_CREATE_ACCOUNT,
    REGISTER_GUEST,
    CREATE_ACCOUNT,
    CONTINUE_AS_GUEST
}
