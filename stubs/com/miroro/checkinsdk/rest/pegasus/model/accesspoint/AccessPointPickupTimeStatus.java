// Stand-in for the maker's check-in SDK (not served by any registry): an access point's pickup hours
// as they stand now.
package com.miroro.checkinsdk.rest.pegasus.model.accesspoint;

public class AccessPointPickupTimeStatus {
    private PickUpStatus status;
    private String startTime;
    private String endTime;

    public PickUpStatus getStatus() {
        return status;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
