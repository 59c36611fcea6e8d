/*
 * Holds a travel mode and an optional car color, both final and set once in the constructor.
 * Nested enums supply the modes and colors, each carrying a short text value.
 */
package com.miroro.grocery.checkin.model;

public class TransportationDetails {

    private final TransportationMode mTransportationMode;
    private final CarColor mCarcolor;

    public TransportationDetails(TransportationMode transportationMode) {
        this(transportationMode, null);
    }

    /**
     * A DRIVING mode with a null color becomes OTHER, so getCarcolor is non-null for every driving
     * value. Walking or biking keep the color given, which is null from the one-argument form. A
     * null mode throws NullPointerException at equals.
     */
    public TransportationDetails(TransportationMode transportationMode, CarColor carColor) {
        mTransportationMode = transportationMode;
        mCarcolor = transportationMode.equals(TransportationDetails.TransportationMode.DRIVING) && carColor == null
                ? CarColor.OTHER : carColor;
    }

    public TransportationMode getTransportationMode() {
        return mTransportationMode;
    }

    public CarColor getCarcolor() {
        return mCarcolor;
    }

    public enum TransportationMode {
        DRIVING("car"),
        WALKING("walk"),
        BIKING("bike");

        private String mPrettyValue;

        TransportationMode(String prettyValue) {
            mPrettyValue = prettyValue;
        }

        public String getPrettyValue() {
            return mPrettyValue;
        }
    }

    public enum CarColor {
        WHITE("white"),
        BLACK("black"),
        SILVER("silver"),
        GRAY("gray"),
        RED("red"),
        BLUE("blue"),
        BROWN("brown"),
        OTHER("other");

        private String mPrettyValue;

        CarColor(String prettyValue) {
            mPrettyValue = prettyValue;
        }

        public String getPrettyValue() {
            return mPrettyValue;
        }
    }
}
