/*
 * Receives click events for the weight-hold and mandatory bag-fee disclaimers.
 */
package com.miroro.grocery.screen.checkout;

public interface TotalsPresenter {
    void weightHoldDisclaimerClicked();

    void mandatoryBagFeeDisclaimerClicked();
}
