package com.miroro.grocery.analytics;

import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.Slot;

public interface FulfillmentAnalytics {

    void trackSlotBooked(Slot slot, Fulfillment fulfillment);

    void trackAmendBookslotChangeButtonClick(String context);

    void trackAmendBookslotPageView(String context);

    void trackAmendBookslotSuccess(String context, String slotId);

    void trackAmendBookslotSuccessTimes(String context, String oldSlotTime, String newSlotTime);

    void trackAmendBookslotErrorMessageDisplayed(String context, String errorMessage);

    void trackChangeLocation(AccessPoint site);

    void trackChangeLocation(AccessPoint site, String xref);

    void trackReserveATimeClick(String slotId);

    void trackTogglePickupDelivery(Integer value);
}
