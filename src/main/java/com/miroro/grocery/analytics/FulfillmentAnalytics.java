/*
 * Contract for fulfillment analytics: booking a slot, each step of changing an order's booked
 * slot, changing the pickup or delivery location, and switching between pickup and delivery.
 */
package com.miroro.grocery.analytics;

import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.Slot;

public interface FulfillmentAnalytics {

    void trackSlotBooked(Slot slot, Fulfillment fulfillment);

    void trackAmendBookslotChangeButtonClick(String orderId);

    void trackAmendBookslotPageView(String orderId);

    void trackAmendBookslotSuccess(String message, String orderId);

    void trackAmendBookslotSuccessTimes(String oldSlotTime, String newSlotTime, String orderId);

    void trackAmendBookslotErrorMessageDisplayed(String message, String orderId);

    void trackChangeLocation(AccessPoint site);

    void trackChangeLocation(AccessPoint site, String xref);

    void trackReserveATimeClick(String pageName);

    void trackTogglePickupDelivery(Integer value);
}
