/*
 * Provides one background looper thread shared by every FileDestination, created and started on
 * the first get() through the holder class, which the JVM initializes once even under concurrent
 * calls.
 */
package com.lanletra.electrode.util.logging;

import android.os.HandlerThread;

public class LogHandlerThread extends HandlerThread {

    public LogHandlerThread() {
        super("log-handler-thread");
    }

    public static LogHandlerThread get() {
        return Holder.sInstance;
    }

    private static class Holder {
        private static final LogHandlerThread sInstance = new LogHandlerThread();

        static {
            sInstance.start();
        }
    }

}
