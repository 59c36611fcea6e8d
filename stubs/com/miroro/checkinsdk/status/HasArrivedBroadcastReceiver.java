// Stand-in for the maker's check-in SDK (not served by any registry): receives the customer's arrival at
// the store.
package com.miroro.checkinsdk.status;

import android.content.Intent;
import android.content.IntentFilter;

import com.miroro.checkinsdk.commom.IntentBroadcaster;
import com.miroro.checkinsdk.commom.SdkBroadcastReceiver;

public abstract class HasArrivedBroadcastReceiver extends SdkBroadcastReceiver {

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(IntentBroadcaster.ACTION_HAS_ARRIVED);
    }

    @Override
    protected void onBroadcast(Intent intent) {
        onHasArrivedReceived(intent.getBooleanExtra(IntentBroadcaster.EXTRA_HAS_ARRIVED, false));
    }

    protected abstract void onHasArrivedReceived(boolean hasArrived);
}
