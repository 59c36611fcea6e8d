// Stand-in for the maker's check-in SDK (not served by any registry): what the store sees of the customer's car.
package com.miroro.checkinsdk.model.checkin;

public class CheckInDriverFeatures {
    private final String vehicleColor;
    private final String parkBayNumber;

    private CheckInDriverFeatures(Builder builder) {
        vehicleColor = builder.vehicleColor;
        parkBayNumber = builder.parkBayNumber;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getParkBayNumber() {
        return parkBayNumber;
    }

    public static class Builder {
        private String vehicleColor;
        private String parkBayNumber;

        public Builder setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
            return this;
        }

        public Builder setParkBayNumber(String parkBayNumber) {
            this.parkBayNumber = parkBayNumber;
            return this;
        }

        public CheckInDriverFeatures build() {
            return new CheckInDriverFeatures(this);
        }
    }
}
