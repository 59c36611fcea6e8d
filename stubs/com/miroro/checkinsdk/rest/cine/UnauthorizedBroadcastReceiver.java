// Stand-in for the maker's check-in SDK (not served by any registry): receives a refused auth token.
package com.miroro.checkinsdk.rest.cine;

import android.content.Intent;
import android.content.IntentFilter;

import com.miroro.checkinsdk.commom.IntentBroadcaster;
import com.miroro.checkinsdk.commom.SdkBroadcastReceiver;

public abstract class UnauthorizedBroadcastReceiver extends SdkBroadcastReceiver {

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(IntentBroadcaster.ACTION_UNAUTHORIZED);
    }

    @Override
    protected void onBroadcast(Intent intent) {
        onUnauthorized();
    }

    protected abstract void onUnauthorized();
}
