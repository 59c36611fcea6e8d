// Stand-in for the maker's check-in SDK (not served by any registry): the check-in state of one order
// (NOT_CHECKED_IN, CHECKED_IN, ACCEPTED, READY, SERVED).
package com.miroro.checkinsdk.model;

import java.io.Serializable;

public class OrderStatus implements Serializable {
    private String checkInStatus;
    private String pickupLoc;
    private String parkBayNumber;
    private String accessPointId;

    public String getCheckInStatus() {
        return checkInStatus;
    }

    public String getPickupLoc() {
        return pickupLoc;
    }

    public String getParkBayNumber() {
        return parkBayNumber;
    }

    public String getAccessPointId() {
        return accessPointId;
    }
}
