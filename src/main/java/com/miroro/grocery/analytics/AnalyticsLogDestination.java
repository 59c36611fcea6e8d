/*
 * Forwards info, warning, error and wtf log writes to Analytics as "log" events carrying level,
 * tag, message and, when present, a stack trace; debug, verbose and sensitive writes are dropped.
 * Messages in the new log format are split so their prefix is reported under "function".
 */
package com.miroro.grocery.analytics;

import com.miroro.logger.LogFormatManager;
import com.lanletra.anivia.AniviaEventAsJson;
import com.lanletra.electrode.util.logging.BaseDestination;

import java.io.PrintWriter;
import java.io.StringWriter;

public class AnalyticsLogDestination extends BaseDestination {
    private final Analytics mAnalytics;

    public AnalyticsLogDestination(Analytics analytics) {
        mAnalytics = analytics;
    }

    /**
     * Debug, verbose and sensitive writes produce no event; only the four levels below are
     * reported.
     */
    @Override
    public void writeDebug(String tag, String message, Throwable throwable) {

    }

    @Override
    public void writeInfo(String tag, String message, Throwable throwable) {
        trackLogEvent("info", tag, message, throwable);
    }

    @Override
    public void writeWarning(String tag, String message, Throwable throwable) {
        trackLogEvent("warning", tag, message, throwable);
    }

    @Override
    public void writeError(String tag, String message, Throwable throwable) {
        trackLogEvent("error", tag, message, throwable);
    }

    @Override
    public void writeWtf(String tag, String message, Throwable throwable) {
        trackLogEvent("wtf", tag, message, throwable);
    }

    @Override
    public void writeVerbose(String tag, String message, Throwable throwable) {

    }

    @Override
    public void writeSensitive(String tag, String message, Throwable throwable) {

    }

    /**
     * The tag is stored under "tag", and the event goes through trackEvent, whose null check never
     * fires here because the builder is always created.
     */
    private void trackLogEvent(String severity, String logClass, String message, Throwable error) {
        AniviaEventAsJson.Builder e = new AniviaEventAsJson.Builder("log");

        e.putString("level", severity);
        e.putString("tag", logClass);

        // Only new-format messages are split: element 0 becomes the function and element 1
        // replaces the message. The critical level is set only on this path, so an old-format wtf
        // entry keeps the level "wtf".
        if (LogFormatManager.isNewLogFormat(message)) {
            String[] prefixMessageSplitParts = LogFormatManager.getNewPrefixAndMessage(message);
            e.putString("function", prefixMessageSplitParts[0]);

            // "wtf" entries are reported as critical.
            if ("wtf".equals(severity)) {
                e.putString("level", "critical");
            }

            message = prefixMessageSplitParts[1];
        }

        e.putString("message", message);

        // The full stack trace is rendered to a string by printing it into a StringWriter.
        if (error != null) {
            final StringWriter result = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(result);
            error.printStackTrace(printWriter);
            e.putString("exception", result.getBuffer().toString());
        }

        mAnalytics.trackEvent(e);
    }
}
