/*
 * Contract for check-in analytics: changes of check-in state, and the user's answer to the
 * location settings prompt.
 */
package com.miroro.grocery.analytics;

public interface CheckInAnalytics {

    void trackCheckInStateChanged(String status);

    void trackLocationSettingsResult(boolean enabled);
}
