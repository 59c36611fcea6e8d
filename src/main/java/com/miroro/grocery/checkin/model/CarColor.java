/*
 * Lists car colors, each paired with a lowercase text value and the string resource id of its
 * label; the getters return both unchanged. TransportationDetails.CarColor is a separate type,
 * with no GREEN and no resource id.
 */
package com.miroro.grocery.checkin.model;

import com.miroro.grocery.impl.R;

public enum CarColor {
    WHITE("white", R.string.ci_car_color_white),
    BLACK("black", R.string.ci_car_color_black),
    SILVER("silver", R.string.ci_car_color_silver),
    GRAY("gray", R.string.ci_car_color_gray),
    RED("red", R.string.ci_car_color_red),
    BLUE("blue", R.string.ci_car_color_blue),
    BROWN("brown", R.string.ci_car_color_brown),
    GREEN("green", R.string.ci_car_color_green),
    OTHER("other", R.string.ci_car_color_other);

    private String mPrettyValue;
    private int mStringResId;

    CarColor(String prettyValue, int stringResId) {
        mPrettyValue = prettyValue;
        mStringResId = stringResId;
    }

    public String getPrettyValue() {
        return mPrettyValue;
    }

    public int getStringResId() {
        return mStringResId;
    }
}
