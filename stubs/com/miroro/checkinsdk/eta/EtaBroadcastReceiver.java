// Stand-in for the maker's check-in SDK (not served by any registry): receives the customer's time to the
// store, in seconds.
package com.miroro.checkinsdk.eta;

import android.content.Intent;
import android.content.IntentFilter;

import com.miroro.checkinsdk.commom.IntentBroadcaster;
import com.miroro.checkinsdk.commom.SdkBroadcastReceiver;
import com.miroro.gmaps.rest.Displayable;

public abstract class EtaBroadcastReceiver extends SdkBroadcastReceiver {

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(IntentBroadcaster.ACTION_ETA);
    }

    @Override
    protected void onBroadcast(Intent intent) {
        onEtaReceived((Displayable) intent.getSerializableExtra(IntentBroadcaster.EXTRA_ETA));
    }

    protected abstract void onEtaReceived(Displayable eta);
}
