/*
 * Callback run when a learn-more control is clicked.
 */
package com.miroro.grocery.screen.checkout;

public interface MembershipPresenter {
    void learnMoreClicked();
}
