/*
 * Declares the callbacks for user actions on the start screen's modules (checkout, slots, orders,
 * membership, check-in, driver tips) and for showing the sign-in or account-creation screens.
 */
package com.miroro.grocery.screen.start;

/**
 * Presenter that handles all modules operations (checkin, driver tips, membership etc...)
 */

public interface ModulesPresenter {
    void checkoutClicked();
    void bookSlotClicked();

    void changeFulfillmentClicked();

    void orderClicked();

    void watchLiveClicked();

    void membershipClicked();

    void checkinClicked();

    void amendClicked();

    void subsNilsSeeChangesClicked();

    void onRescheduleClicked();

    void onEditItemsClicked();

    void driverTipClicked();

    void driverTipLaterClicked(String orderId);

    void onTrackOrderButtonClick();

    void showCreateAccountScreen();

    void showSignInScreen();
}
