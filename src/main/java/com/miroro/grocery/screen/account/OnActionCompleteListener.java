/*
 * Callback through which account screens report a finished step as one Action value plus a Bundle;
 * EXTRA_EMAIL is the key for an email in that Bundle.
 */
package com.miroro.grocery.screen.account;

import android.os.Bundle;

public interface OnActionCompleteListener {

    enum Action {
        LOCATION_PERMISSION_DENIED,
        LOCATION_DEVICE_SETTINGS_DENIED,
        SHOW_CREATE_ACCOUNT,
        SHOW_SIGN_IN,
        SHOW_ZIP_ENTRY,
        SHOW_SIGN_IN_AND_CREATE,
        SIGN_IN_SUCCESS,
        SIGN_IN_SUCCESS_W_CART,
        SIGN_IN_NO_ACCESS_POINT,
        ZIP_ENTRY_SUCCESSFUL,
        SHOP_AS_GUEST
    }

    void onAction(Action action, Bundle bundle);

    String EXTRA_EMAIL = "extra:email";
}
