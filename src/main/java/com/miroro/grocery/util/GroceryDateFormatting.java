package com.miroro.grocery.util;

import android.content.Context;

import com.miroro.grocery.impl.R;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.ReadableInstant;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.Locale;

/**
 * Dates and times as the app shows them, in US English: times like "9:30am", slots like
 * "9am-10am", days like "Mon" and "Mar 5". Each instant is shown in its own zone, which for slots
 * is the store's.
 */
public final class GroceryDateFormatting {

    private static final DateTimeFormatter ISO_DATE = DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(Locale.US);
    private static final DateTimeFormatter HOUR = DateTimeFormat.forPattern("ha").withLocale(Locale.US);
    private static final DateTimeFormatter HOUR_MINUTES = DateTimeFormat.forPattern("h:mma").withLocale(Locale.US);
    private static final DateTimeFormatter HOUR_24 = DateTimeFormat.forPattern("HH:mm").withLocale(Locale.US);
    private static final DateTimeFormatter DAY_OF_WEEK = DateTimeFormat.forPattern("EEE").withLocale(Locale.US);
    private static final DateTimeFormatter FULL_DAY_OF_WEEK = DateTimeFormat.forPattern("EEEE").withLocale(Locale.US);
    private static final DateTimeFormatter DAY_OF_MONTH = DateTimeFormat.forPattern("d").withLocale(Locale.US);
    private static final DateTimeFormatter DAY_AND_MONTH = DateTimeFormat.forPattern("MMM d").withLocale(Locale.US);
    private static final DateTimeFormatter WEEKDAY_DAY_AND_MONTH = DateTimeFormat.forPattern("EEE, MMM d").withLocale(Locale.US);

    private GroceryDateFormatting() {
    }

    /** Parses a yyyy-MM-dd date. */
    public static LocalDate formatToLocalDate(String date) {
        return ISO_DATE.parseLocalDate(date);
    }

    /** Days from today to the date; negative once it has passed. */
    public static int countDownDays(LocalDate date) {
        return Days.daysBetween(LocalDate.now(), date).getDays();
    }

    public static String formatDate(DateTime dateTime) {
        return dateTime == null ? "" : ISO_DATE.print(dateTime);
    }

    /** "9am" on the hour, else "9:30am". */
    public static String formatTime(DateTime dateTime) {
        if (dateTime == null) {
            return "";
        }
        return (dateTime.getMinuteOfHour() == 0 ? HOUR : HOUR_MINUTES).print(dateTime).toLowerCase(Locale.US);
    }

    public static String formatHourAndMinutes(DateTime dateTime) {
        return dateTime == null ? "" : HOUR_MINUTES.print(dateTime).toLowerCase(Locale.US);
    }

    /** The cut-off time followed by its weekday, e.g. "9pm Mon". */
    public static String formatCutoffTime(DateTime cutoffTime) {
        return formatTimeAndDayForCutoffTime(cutoffTime, " ");
    }

    public static String formatTimeAndDayForCutoffTime(DateTime cutoffTime, String separator) {
        return cutoffTime == null ? "" : formatTime(cutoffTime) + separator + DAY_OF_WEEK.print(cutoffTime);
    }

    public static String formatDayOfWeek(LocalDate date) {
        return DAY_OF_WEEK.print(date);
    }

    public static String formatFullDayOfWeek(LocalDate date) {
        return FULL_DAY_OF_WEEK.print(date);
    }

    public static String formatDayOfMonth(LocalDate date) {
        return DAY_OF_MONTH.print(date);
    }

    public static String formatDayAndMonth(LocalDate date) {
        return date == null ? "" : DAY_AND_MONTH.print(date);
    }

    /** "Today", "Tomorrow", else the full weekday. */
    public static String formatTodayTomorrowOrNextDays(LocalDate date) {
        int days = countDownDays(date);
        if (days == 0) {
            return "Today";
        } else if (days == 1) {
            return "Tomorrow";
        }
        return FULL_DAY_OF_WEEK.print(date);
    }

    /** "9am-10am"; minutes are shown only when a bound is not on the hour. */
    public static String formatSlotInterval(Interval interval) {
        return interval == null ? "" : formatTime(interval.getStart()) + "-" + formatTime(interval.getEnd());
    }

    public static String formatSlotInterval24h(Interval interval) {
        return interval == null ? "" : HOUR_24.print(interval.getStart()) + "-" + HOUR_24.print(interval.getEnd());
    }

    public static String formatSlotIntervalContentDescription(Context context, Interval interval) {
        return interval == null ? "" : formatTime(interval.getStart()) + " to " + formatTime(interval.getEnd());
    }

    public static String formatSlotIntervalBetween(Context context, Interval interval) {
        return interval == null ? "" : formatTime(interval.getStart()) + " and " + formatTime(interval.getEnd());
    }

    /** "Mon, Mar 5, 9am-10am". */
    public static String formatSlotIntervalWithDate(Interval interval) {
        return interval == null ? "" : WEEKDAY_DAY_AND_MONTH.print(interval.getStart()) + ", " + formatSlotInterval(interval);
    }

    /** "Today, 9am-10am", "Tomorrow, 9am-10am", else with the date. */
    public static String formatSlotIntervalWithDayOrDate(Interval interval) {
        if (interval == null) {
            return "";
        }
        return dayOrDate(interval.getStart()) + ", " + formatSlotInterval(interval);
    }

    public static String formatSlotIntervalWithDayOrDateContentDescription(Context context, Interval interval) {
        if (interval == null) {
            return "";
        }
        return dayOrDate(interval.getStart()) + ", " + formatSlotIntervalContentDescription(context, interval);
    }

    /**
     * An express slot's time: "within" (delivery) or "in" (pickup) and the number of minutes,
     * e.g. "Within 2 hr" or "In 45 min".
     */
    public static String formatSlaTime(Context context, int slaMinutes, boolean isDelivery) {
        return context.getString(isDelivery ? R.string.within : R.string.in) + " " + formatMinutes(slaMinutes);
    }

    /** How long the drive to the store takes, e.g. "12 min" or "1 hr 5 min". */
    public static String formatCheckInDuration(Context context, Period period) {
        return formatMinutes(period.toStandardMinutes().getMinutes());
    }

    private static String formatMinutes(int minutes) {
        if (minutes < 60) {
            return minutes + " min";
        }
        int hours = minutes / 60;
        int rest = minutes % 60;
        return rest == 0 ? hours + " hr" : hours + " hr " + rest + " min";
    }

    private static String dayOrDate(ReadableInstant start) {
        LocalDate date = new LocalDate(start.getMillis(), start.getZone());
        int days = countDownDays(date);
        if (days == 0) {
            return "Today";
        } else if (days == 1) {
            return "Tomorrow";
        }
        return WEEKDAY_DAY_AND_MONTH.print(start);
    }
}
