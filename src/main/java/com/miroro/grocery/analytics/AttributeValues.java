/*
 * Static formatters for analytics attributes about slots and fulfillment, each returning null for
 * a null input. Express slots get a fixed label, and every other slot goes through timeRange.
 */
package com.miroro.grocery.analytics;

import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.cxo.Reservation;

import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.Locale;

/**
 * Formats slot and fulfillment values the way analytics events report them: dates as yyyy-MM-dd,
 * times as a start-end range in the slot's own zone.
 */
public final class AttributeValues {

    /**
     * Fixed to the US locale, so the AM/PM marker in TIME stays the same whatever the device
     * language. The zone printed is the one each DateTime carries.
     */
    private static final DateTimeFormatter DATE = DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(Locale.US);
    private static final DateTimeFormatter TIME = DateTimeFormat.forPattern("h:mma").withLocale(Locale.US);

    private AttributeValues() {
    }

    public static String slotDate(Slot slot) {
        return slot == null ? null : DATE.print(slot.getInterval().getStart());
    }

    public static String slotDate(Reservation reservation) {
        return reservation == null ? null : DATE.print(reservation.getSlotInterval().getStart());
    }

    /** An express slot has no fixed range and is reported as "express". */
    public static String slotTime(FulfillmentType fulfillmentType, Slot slot) {
        if (slot == null) {
            return null;
        }
        // A null fulfillment type counts as not express, so the slot gets the time range.
        return fulfillmentType != null && fulfillmentType.isExpress() ? "express" : timeRange(slot.getInterval());
    }

    public static String slotTime(Reservation reservation) {
        if (reservation == null) {
            return null;
        }
        return reservation.getFulfillmentType().isExpress() ? "express" : timeRange(reservation.getSlotInterval());
    }

    public static String fulfillmentType(Fulfillment fulfillment) {
        // Reported as the enum constant's name.
        return fulfillment == null ? null : fulfillment.getType().name();
    }

    /**
     * For example, a slot from 9:00 to 11:00 in the morning prints as 9:00AM-11:00AM.
     */
    private static String timeRange(Interval interval) {
        return TIME.print(interval.getStart()) + "-" + TIME.print(interval.getEnd());
    }
}
