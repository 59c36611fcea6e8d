// Stand-in for the Electrode Native bridge's log level switch.
package com.lanletra.electrode.reactnative.bridge.helpers;

public final class Logger {
    public enum LogLevel {
        DEBUG
    }

    private static LogLevel sLogLevel;

    private Logger() {
    }

    public static void overrideLogLevel(LogLevel logLevel) {
        sLogLevel = logLevel;
    }
}
