/*
 * Stores check-in preferences in an unencrypted settings file named checkin_settings. It holds the
 * chosen car color and, for each order, a flag marking a verified late check-in.
 */
package com.miroro.grocery.checkin;

import android.content.Context;

import com.miroro.grocery.checkin.model.CarColor;
import com.miroro.grocery.util.settings.Settings;

public class CheckInSettings extends Settings {
    private static final String LATE_CHECK_IN_VERIFIED = "late_check_in_verified";
    private static final String TRANSPORTATION_DETAILS_CAR_COLOR = "transportation_details_car_color";

    protected CheckInSettings(Context context) {
        super(context, "checkin_settings");
    }

    @Override
    protected boolean isPreferencesEncrypted() {
        return false;
    }

    public void setCarColor(CarColor carColor) {
        // A null color is saved as an empty string. getCarColor later reads that back as null,
        // because valueOf finds no constant with an empty name and throws.
        editor().putString(TRANSPORTATION_DETAILS_CAR_COLOR, carColor != null ? carColor.name() : "").apply();
    }

    public CarColor getCarColor() {
        CarColor carColor;

        try {
            carColor = CarColor.valueOf(getString(TRANSPORTATION_DETAILS_CAR_COLOR));
        } catch (IllegalArgumentException | NullPointerException e) {
            carColor = null;
        }

        return carColor;
    }

    /**
     * Keys are the prefix joined directly to the order id, so order 42 uses
     * late_check_in_verified42. Keys that were never set read as false.
     */
    public boolean hasLateCheckInVerified(String orderId) {
        return getBoolean(LATE_CHECK_IN_VERIFIED + orderId, false);
    }

    public void setLateCheckInVerified(String orderId, boolean verified) {
        putBoolean(LATE_CHECK_IN_VERIFIED + orderId, verified);
    }

    public void clearLateCheckInVerifiedFlag(String orderId) {
        clear(LATE_CHECK_IN_VERIFIED + orderId);
    }
}
