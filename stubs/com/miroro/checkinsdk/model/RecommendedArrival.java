// Stand-in for the maker's check-in SDK (not served by any registry): when to arrive for an order.
package com.miroro.checkinsdk.model;

import java.util.Date;

public class RecommendedArrival {
    private Date recommendedPickupTime;
    private String timezone;

    public Date getRecommendedPickupTime() {
        return recommendedPickupTime;
    }

    public String getTimezone() {
        return timezone;
    }
}
