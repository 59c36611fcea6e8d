/*
 * Callbacks for taps on the check-in screen's detail rows and its open-in-maps link.
 */
package com.miroro.grocery.checkin;

public interface CheckInPresenter {
    void bayNumberClicked();
    void carColorClicked();
    void locationDetailsClicked();

    void openInMapsClicked();
}
