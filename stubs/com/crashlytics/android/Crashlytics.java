// Stand-in for Crashlytics (not served): reports go to the app's log (tag "Crashlytics") instead
// of a crash-reporting service; the keys set are kept and written with each report.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.Map;
import java.util.TreeMap;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";
    private static final Map<String, String> sKeys = new TreeMap<>();
    private static volatile boolean sStarted;

    @Override
    protected void onStart(Context context) {
        sStarted = true;
        Log.i(TAG, "started for " + context.getPackageName());
    }

    public static void setString(String key, String value) {
        synchronized (sKeys) {
            sKeys.put(key, value);
        }
    }

    public static void setBool(String key, boolean value) {
        setString(key, String.valueOf(value));
    }

    public static void log(String message) {
        if (sStarted) {
            Log.i(TAG, message);
        }
    }

    public static void logException(Throwable throwable) {
        if (sStarted) {
            synchronized (sKeys) {
                Log.e(TAG, "non-fatal " + sKeys, throwable);
            }
        }
    }
}
