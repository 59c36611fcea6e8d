// Stand-in for the maker's check-in SDK (not served by any registry): the pickup slot of an order.
package com.miroro.checkinsdk.rest.pegasus.model;

import java.io.Serializable;
import java.util.Date;

public class Reservation implements Serializable {
    private String timezone;
    private Date startTime;
    private Date endTime;

    public String getTimezone() {
        return timezone;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    @Override
    public String toString() {
        return "Reservation{" + startTime + " - " + endTime + " " + timezone + "}";
    }
}
