// Stand-in for the maker's check-in SDK (not served by any registry): receives the end of a check-in that
// timed out.
package com.miroro.checkinsdk.checkin;

import android.content.Intent;
import android.content.IntentFilter;

import com.miroro.checkinsdk.commom.IntentBroadcaster;
import com.miroro.checkinsdk.commom.SdkBroadcastReceiver;

public abstract class CheckInTimeoutReceiver extends SdkBroadcastReceiver {

    public static IntentFilter getCheckInTimeoutIntentFilter() {
        return new IntentFilter(IntentBroadcaster.ACTION_CHECK_IN_TIMEOUT);
    }

    @Override
    protected void onBroadcast(Intent intent) {
        onCheckInTimeout();
    }

    protected abstract void onCheckInTimeout();
}
