// Stand-in for the maker's check-in SDK (not served by any registry): sends the SDK's results as local
// broadcasts, the form the app's receivers take them in.
package com.miroro.checkinsdk.commom;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.miroro.checkinsdk.model.EligibleOrdersError;
import com.miroro.checkinsdk.model.checkin.CheckInError;
import com.miroro.checkinsdk.rest.pegasus.model.EligibleOrders;

public class IntentBroadcaster {
    public static final String ACTION_CHECK_IN = "com.miroro.checkinsdk.CHECK_IN";
    public static final String ACTION_CHECK_IN_TIMEOUT = "com.miroro.checkinsdk.CHECK_IN_TIMEOUT";
    public static final String ACTION_ETA = "com.miroro.checkinsdk.ETA";
    public static final String ACTION_HAS_ARRIVED = "com.miroro.checkinsdk.HAS_ARRIVED";
    public static final String ACTION_UNAUTHORIZED = "com.miroro.checkinsdk.UNAUTHORIZED";
    public static final String ACTION_ELIGIBLE_ORDERS = "com.miroro.checkinsdk.ELIGIBLE_ORDERS";
    public static final String EXTRA_STATUS = "STATUS_EXTRA";
    public static final String EXTRA_ERROR = "ERROR_EXTRA";
    public static final String EXTRA_ETA = "ETA_EXTRA";
    public static final String EXTRA_HAS_ARRIVED = "HAS_ARRIVED_EXTRA";
    public static final String EXTRA_ELIGIBLE_ORDERS = "ELIGIBLE_ORDERS_EXTRA";

    private final Context context;

    public IntentBroadcaster(Context context) {
        this.context = context.getApplicationContext();
    }

    public void broadcastUnauthorized() {
        send(new Intent(ACTION_UNAUTHORIZED));
    }

    public void broadcastCheckInStatus(String status) {
        send(new Intent(ACTION_CHECK_IN).putExtra(EXTRA_STATUS, status));
    }

    public void broadcastCheckInError(CheckInError error) {
        send(new Intent(ACTION_CHECK_IN).putExtra(EXTRA_ERROR, error));
    }

    public void broadcastHasArrived(boolean hasArrived) {
        send(new Intent(ACTION_HAS_ARRIVED).putExtra(EXTRA_HAS_ARRIVED, hasArrived));
    }

    public void broadcastEligibleOrders(EligibleOrders eligibleOrders) {
        send(new Intent(ACTION_ELIGIBLE_ORDERS).putExtra(EXTRA_ELIGIBLE_ORDERS, eligibleOrders));
    }

    public void broadcastEligibleOrdersError(EligibleOrdersError error) {
        send(new Intent(ACTION_ELIGIBLE_ORDERS).putExtra(EXTRA_ERROR, error));
    }

    private void send(Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
