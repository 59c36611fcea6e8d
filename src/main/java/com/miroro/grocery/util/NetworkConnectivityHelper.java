package com.miroro.grocery.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online, and runs an action once when it next comes online.
 */
public class NetworkConnectivityHelper {

    private final Context mContext;
    private BroadcastReceiver mReceiver;

    public NetworkConnectivityHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isConnected() {
        return isConnected(mContext);
    }

    /**
     * Runs the action on the main thread at the first connectivity change that finds the device
     * online; a later call replaces an action still waiting.
     */
    @SuppressWarnings("deprecation")
    public void executeWhenConnected(Runnable action) {
        cancel();
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isConnected(context)) {
                    cancel();
                    action.run();
                }
            }
        };
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void cancel() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }
}
