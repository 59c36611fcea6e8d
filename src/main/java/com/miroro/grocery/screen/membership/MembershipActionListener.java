/*
 * Callback contract through which membership screens pass one of the Action values below, with a
 * Bundle of extras, to a single onAction method.
 */
package com.miroro.grocery.screen.membership;

import android.os.Bundle;

public interface MembershipActionListener {
    enum Action {
        SHOW_HOME_SCREEN,
        SHOW_ADD_PAYMENT,
        SHOW_ADDRESS_CHECK,
        SHOW_CHOOSE_ADDRESS,
        SHOW_ELIGIBILITY_RESULT_SCREEN,

        VALID_PAYMENT_METHOD,

        ADDRESS_ELIGIBLE,
        MEMBERSHIP_ELIGIBLE,
        MEMBERSHIP_CREATED
    }

    void onAction(Action action, Bundle extra);
}
