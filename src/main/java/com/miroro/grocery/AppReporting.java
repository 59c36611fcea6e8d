package com.miroro.grocery;

import android.content.Context;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.lanletra.electrode.util.logging.Destination;

import io.fabric.sdk.android.Fabric;

/**
 * Sets up crash reporting. setup starts Fabric with a Crashlytics kit. The setters attach key
 * values to later reports, and getReportingDestination returns a log Destination that forwards
 * messages to Crashlytics.
 */
class AppReporting {
    static void setup(Context context) {
        Fabric.with(context, new Crashlytics());
    }

    static void setSessionId(String sessionId) {
        // Null or empty ids are skipped, so an id stored earlier is kept rather than replaced with
        // a blank.
        if (!TextUtils.isEmpty(sessionId)) {
            Crashlytics.setString("anivia-sid", sessionId);
        }
    }

    static void setIsGopCustomer(boolean isGopCustomer) {
        Crashlytics.setBool("isGopCustomer", isGopCustomer);
    }

    static Destination getReportingDestination() {
        return new CrashlyticsDestination();
    }

    private static class CrashlyticsDestination implements Destination {
        @Override
        public void write(int priority, String tag, String message, Throwable throwable) {
            // Priority and tag are dropped and only the message text is logged; a throwable, when
            // given, is also recorded as a non-fatal exception.
            Crashlytics.log(message);
            if (throwable != null) {
                Crashlytics.logException(throwable);
            }
        }
    }
}
