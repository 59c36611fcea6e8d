/*
 * Helpers for order check-in built on the check-in SDK: a static reader of an order's time slot, a
 * static status matcher, and PegasusOrderProvider, which caches one customer's eligible orders and
 * their statuses. The provider is driven by broadcasts. After onResume registers its receiver,
 * each eligible-orders broadcast replaces the cached order list, requests statuses for the new ids
 * and calls the subclass's onStateChanged. Queries such as isCheckedIn then read that cached
 * state.
 */
package com.miroro.grocery.checkin;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.collect.Iterables;
import com.miroro.checkinsdk.CheckInSdk;
import com.miroro.checkinsdk.commom.util.ListUtil;
import com.miroro.checkinsdk.eligibility.EligibleOrdersBroadcastReceiver;
import com.miroro.checkinsdk.model.EligibleOrdersError;
import com.miroro.checkinsdk.model.OrderStatus;
import com.miroro.checkinsdk.rest.pegasus.model.EligibleOrders;
import com.miroro.checkinsdk.rest.pegasus.model.PegasusOrder;
import com.miroro.checkinsdk.rest.pegasus.model.Reservation;
import com.miroro.checkinsdk.status.OrdersStatusHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;

import lanletra.electrode.util.logging.ELog;

public class CheckInUtil {
    private static final String TAG = CheckInUtil.class.getSimpleName();
    public static final String tag_checkin_error = "checkin_error: ";

    /**
     * Reads only the first reservation and expresses its start and end in the reservation's own
     * time zone. Returns null when the order is null or its reservation list is missing or empty.
     */
    public static Interval getSlotInterval(PegasusOrder order) {
        if (order == null) {
            return null;
        }
        Reservation reservation = null;
        if (order.getReservations() != null && order.getReservations().size() > 0) {
            reservation = order.getReservations().get(0);
        }
        if (reservation == null) return null;

        DateTimeZone timeZone = DateTimeZone.forID(reservation.getTimezone());

        DateTime start = new DateTime(reservation.getStartTime().getTime(), timeZone);
        DateTime end = new DateTime(reservation.getEndTime().getTime(), timeZone);

        Interval interval;
        // An empty or reversed slot is logged and widened to one hour from the start. For example,
        // start 10:00 and end 10:00 give 10:00 to 11:00, and a reversed pair never reaches the
        // Joda Interval constructor, which throws when end precedes start.
        if (end.isBefore(start) || end.isEqual(start)) {
            ELog.e(TAG, tag_checkin_error + "ckn_wrong_interval orderId: " + order.getId() + ", start: " + start + " end: " + end);
            //fallback inderval
            interval = new Interval(start, start.plusHours(1));
        } else {
            interval = new Interval(start, end);
        }
        return interval;
    }

    /**
     * True when any order's status is among the given names. A map with one READY status, checked
     * against CHECKED_IN, ACCEPTED and READY, gives true; a null or empty map, or no names at all,
     * gives false.
     */
    public static boolean hasStatus(Map<String, OrderStatus> checkInStatus, String... statuses) {
        if (checkInStatus == null || checkInStatus.isEmpty()) {
            return false;
        }
        List<String> statusesList = Arrays.asList(statuses);
        for (Map.Entry<String, OrderStatus> orderStatus : checkInStatus.entrySet()) {
            if (statusesList.contains(orderStatus.getValue().getCheckInStatus())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Instance state unrelated to the static helpers; in this class only the deprecated getter
     * reads it.
     */
    private String mCheckInStatus;

    @Deprecated
    public String getCheckInStatus() {
        return mCheckInStatus;
    }

    @Deprecated
    public void setCheckInStatus(String checkInStatus) {
        mCheckInStatus = checkInStatus;
    }


    public static abstract class PegasusOrderProvider {
        private static final String TAG = PegasusOrderProvider.class.getSimpleName();

        /**
         * Cleared and refilled by each eligible-orders broadcast; getPegasusOrder and
         * getEligibleOrders read from it.
         */
        private final List<PegasusOrder> checkInEligibleOrders = new ArrayList<>();
        /**
         * Null until statuses first arrive, and set back to null when a broadcast carries no
         * orders.
         */
        private Map<String, OrderStatus> checkInOrdersStatuses;

        public abstract void onStateChanged();

        private String customerId;

        public PegasusOrderProvider(String customerId) {
            this.customerId = customerId;
        }

        /**
         * Only starts the request. This class sees the answer solely through the receiver below,
         * which hears broadcasts only between onResume and onPause.
         */
        public void checkOrders() {
            CheckInSdk.getInstance().getCheckInEligibleOrders(customerId);
        }

        private EligibleOrdersBroadcastReceiver mEligibleOrdersBroadcastReceiver = new EligibleOrdersBroadcastReceiver() {

            @Override
            protected void onEligibleOrdersReceived(EligibleOrders eligibleOrders) {
                checkInEligibleOrders.clear();

                if (eligibleOrders != null &&
                    eligibleOrders.getOrders() != null &&
                    eligibleOrders.getOrders().size() > 0) {

                    checkInEligibleOrders.addAll(eligibleOrders.getOrders());

                    CheckInSdk
                        .getInstance()
                        .getOrdersStatus(customerId,
                                         eligibleOrders.getOrderIds(),
                                         new OrdersStatusHandler() {
                                             @Override
                                             public void onSuccess(Map<String, OrderStatus> orderStatus) {
                                                 checkInOrdersStatuses = orderStatus;
                                                 // For a non-empty list, onStateChanged runs both
                                                 // below and here on success, so subclasses must
                                                 // tolerate repeated calls. Until success the
                                                 // previous status map is still held, and onError
                                                 // leaves it unchanged.
                                                 onStateChanged();
                                             }

                                             @Override
                                             public void onError(Throwable throwable) {
                                                 ELog.e(this, tag_checkin_error + "EligibleOrdersBroadcastReceiver.onEligibleOrdersError "+ throwable.getMessage(), throwable);
                                             }
                                         });
                } else {
                    checkInOrdersStatuses = null;
                }

                // The status map is reset here when no orders remain, so it does not keep the
                // last fetched value.
                onStateChanged();
            }

            @Override
            protected void onEligibleOrdersError(EligibleOrdersError error) {
                ELog.e(this, tag_checkin_error + "PegasusOrderProvider.onEligibleOrdersError() " + error.getDetailMessage());
            }
        };


        public void onResume(Context context) {
            LocalBroadcastManager.getInstance(context).registerReceiver(mEligibleOrdersBroadcastReceiver, EligibleOrdersBroadcastReceiver.getIntentFilter());
        }

        public void onPause(Context context) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mEligibleOrdersBroadcastReceiver);
        }

        public boolean hasPegasusOrder(String orderId) {
            return getPegasusOrder(orderId) != null;
        }

        public PegasusOrder getPegasusOrder(final String orderId) {
            // Returns the first cached order whose id equals orderId, or null when none matches.
            return Iterables.find(checkInEligibleOrders, order -> order.getId().equals(orderId), null);
        }

        public List<String> getEligibleOrders() {
            return ListUtil.mapWith(checkInEligibleOrders, PegasusOrder::getId);
        }

        /**
         * Requires both a matching status on some eligible order and a running SDK location
         * service. With a READY status but the service stopped, it returns false.
         */
        public boolean isCheckedIn() {
            boolean isOrderChekedIn = CheckInUtil.hasStatus(checkInOrdersStatuses, "CHECKED_IN", "ACCEPTED", "READY");
            return CheckInSdk.getInstance().isLocationServiceRunning() && isOrderChekedIn;
        }

        public Map<String, OrderStatus> getCheckInOrderStatus() {
            return checkInOrdersStatuses;
        }
    }
}
