// Stand-in for the maker's check-in SDK (not served by any registry): receives check-in status changes and
// check-in errors.
package com.miroro.checkinsdk.checkin;

import android.content.Intent;
import android.content.IntentFilter;

import com.miroro.checkinsdk.commom.IntentBroadcaster;
import com.miroro.checkinsdk.commom.SdkBroadcastReceiver;
import com.miroro.checkinsdk.model.checkin.CheckInError;

public abstract class CheckInReceiver extends SdkBroadcastReceiver {

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(IntentBroadcaster.ACTION_CHECK_IN);
    }

    @Override
    protected void onBroadcast(Intent intent) {
        if (intent.hasExtra(IntentBroadcaster.EXTRA_ERROR)) {
            onCheckInErrorReceived((CheckInError) intent.getSerializableExtra(IntentBroadcaster.EXTRA_ERROR));
        } else {
            onCheckInStatusReceived(intent.getStringExtra(IntentBroadcaster.EXTRA_STATUS));
        }
    }

    public abstract void onCheckInStatusReceived(String status);

    public abstract void onCheckInErrorReceived(CheckInError error);
}
