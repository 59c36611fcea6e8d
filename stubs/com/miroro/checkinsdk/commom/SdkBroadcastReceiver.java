// Stand-in for the maker's check-in SDK (not served by any registry): base of the SDK's local broadcast
// receivers; keeps the context of the broadcast being handled.
package com.miroro.checkinsdk.commom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class SdkBroadcastReceiver extends BroadcastReceiver {
    private Context context;

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.context = context;
        onBroadcast(intent);
    }

    protected Context getContext() {
        return context;
    }

    protected abstract void onBroadcast(Intent intent);
}
