// Stand-in for the maker's check-in SDK (not served by any registry): receives the orders the customer
// can check in, or why they could not be read.
package com.miroro.checkinsdk.eligibility;

import android.content.Intent;
import android.content.IntentFilter;

import com.miroro.checkinsdk.commom.IntentBroadcaster;
import com.miroro.checkinsdk.commom.SdkBroadcastReceiver;
import com.miroro.checkinsdk.model.EligibleOrdersError;
import com.miroro.checkinsdk.rest.pegasus.model.EligibleOrders;

public abstract class EligibleOrdersBroadcastReceiver extends SdkBroadcastReceiver {

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(IntentBroadcaster.ACTION_ELIGIBLE_ORDERS);
    }

    @Override
    protected void onBroadcast(Intent intent) {
        if (intent.hasExtra(IntentBroadcaster.EXTRA_ERROR)) {
            onEligibleOrdersError((EligibleOrdersError) intent.getSerializableExtra(IntentBroadcaster.EXTRA_ERROR));
        } else {
            onEligibleOrdersReceived((EligibleOrders) intent.getSerializableExtra(IntentBroadcaster.EXTRA_ELIGIBLE_ORDERS));
        }
    }

    protected abstract void onEligibleOrdersReceived(EligibleOrders eligibleOrders);

    protected abstract void onEligibleOrdersError(EligibleOrdersError error);
}
