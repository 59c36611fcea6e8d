/*
 * Sends check-in events to Analytics, filling in the customer id and the current check-in status
 * from lazily obtained helpers when each event is sent. The nested factory only builds event
 * builders and returns them unsent, for the check-in screen to track itself.
 */
package com.miroro.grocery.checkin;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.lanletra.anivia.AniviaEventAsJson;

import dagger.Lazy;

public class CheckInAnalyticsImpl implements CheckInAnalytics {

    private final Analytics mAnalytics;
    private final Lazy<CheckInUtil> mCheckInUtil;
    private final Lazy<AccountManager> mAccountManager;

    public CheckInAnalyticsImpl(Analytics analytics, Lazy<CheckInUtil> checkInUtil, Lazy<AccountManager> accountManager) {
        mAnalytics = analytics;
        mCheckInUtil = checkInUtil;
        mAccountManager = accountManager;
    }

    @Override
    public void trackCheckInStateChanged(String status) {
        // The customer id is read from the account manager when the event is sent.
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("checkInStateChanged")
                .putString("state", status)
                .putString("customerId", mAccountManager.get().getCustomerId()));
    }

    @Override
    public void trackLocationSettingsResult(boolean enabled) {
        // The answer to the settings prompt goes out as a button tap: allow or deny depending on
        // the result, on the check-in page's location permission child page, with the check-in
        // status at that moment.
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", enabled ? CheckInActivity.epv.buttonName_allow : CheckInActivity.epv.buttonName_deny)
                .putString("pageName", CheckInActivity.epv.pageName_checkIn)
                .putString("childPage", CheckInActivity.epv.childPage_checkInLocPermission)
                .putString("checkInStatus", mCheckInUtil.get().getCheckInStatus()));
    }

    /**
     * Events the check-in screen sends through Analytics itself.
     */
    public static class CheckinAnalyticsFactory {

        /**
         * Confirmation message event for the arrived state at the store.
         */
        public static AniviaEventAsJson.Builder createCheckInBayNumberAtStoreConfirmationEvent() {
            return new AniviaEventAsJson.Builder("message")
                    .putString("messageType", CheckInActivity.epv.messageType_confirmation)
                    .putString("pageName", CheckInActivity.epv.pageName_checkIn)
                    .putString("section", CheckInActivity.epv.section_checkIn)
                    .putString("state", CheckInActivity.epv.state_checkin_arrived);
        }

        /**
         * The state attribute follows hasArrived; for example, false gives the not-arrived state.
         */
        public static AniviaEventAsJson.Builder createCheckinScreenCarColorTapEvent(boolean hasArrived) {
            return new AniviaEventAsJson.Builder("buttonTap")
                    .putString("buttonName", CheckInActivity.epv.buttonName_carColor)
                    .putString("pageName", CheckInActivity.epv.pageName_checkIn)
                    .putString("section", CheckInActivity.epv.section_checkIn)
                    .putString("state", hasArrived ? CheckInActivity.epv.state_checkin_arrived : CheckInActivity.epv.state_checkin_not_arrived);
        }
    }
}
