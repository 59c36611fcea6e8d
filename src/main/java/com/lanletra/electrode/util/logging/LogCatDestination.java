/*
 * Sends each log level to the matching android.util.Log call, with the stack trace appended to the
 * message when an exception is given.
 */
package com.lanletra.electrode.util.logging;

import android.util.Log;

public class LogCatDestination extends BaseDestination {

    @Override
    public void writeVerbose(String tag, String message, Throwable ex) {
        Log.v(tag, displayMessage(message, ex));
    }

    @Override
    public void writeDebug(String tag, String message, Throwable ex) {
        Log.d(tag, displayMessage(message, ex));
    }

    @Override
    public void writeInfo(String tag, String message, Throwable ex) {
        Log.i(tag, displayMessage(message, ex));
    }

    @Override
    public void writeWarning(String tag, String message, Throwable ex) {
        Log.w(tag, displayMessage(message, ex));
    }

    @Override
    public void writeError(String tag, String message, Throwable ex) {
        Log.e(tag, displayMessage(message, ex));
    }

    @Override
    public void writeWtf(String tag, String message, Throwable ex) {
        Log.wtf(tag, displayMessage(message, ex));
    }

    @Override
    public void writeSensitive(String tag, String message, Throwable ex) {
        // Sensitive messages go out at debug priority, the same as debug messages.
        Log.d(tag, displayMessage(message, ex));
    }

    private String displayMessage(String message, Throwable ex) {
        // The trace follows the message after a newline; without an exception the message is
        // passed unchanged.
        return ex != null ? message + "\n" + Log.getStackTraceString(ex) : message;
    }

}
