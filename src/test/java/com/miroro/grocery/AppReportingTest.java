/*
 * Checks the reporting Destination from AppReporting. Robolectric's ShadowLog collects what it
 * writes under one tag, and the test reads those entries to see the messages, the exception and
 * the session id that was set.
 */
package com.miroro.grocery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanletra.electrode.util.logging.Destination;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppReportingTest {

    @Test
    public void reportingDestinationSendsMessagesAndExceptionsWithTheSession() {
        AppReporting.setup(RuntimeEnvironment.getApplication());
        AppReporting.setSessionId("session-7");
        // The assertion below expects this empty id to leave "session-7" in place.
        AppReporting.setSessionId("");
        Destination destination = AppReporting.getReportingDestination();

        destination.write(2, "Cart", "cart loaded", null);
        IllegalStateException failure = new IllegalStateException("declined");
        destination.write(5, "Checkout", "payment failed", failure);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Crashlytics");
        assertTrue(logs.stream().anyMatch(item -> item.msg.equals("cart loaded")));
        assertTrue(logs.stream().anyMatch(item -> item.msg.equals("payment failed")));
        // The test expects the last entry under the tag to be the one for the failed payment,
        // carrying its exception and the session id.
        ShadowLog.LogItem report = logs.get(logs.size() - 1);
        assertEquals(failure, report.throwable);
        assertTrue(report.msg, report.msg.contains("anivia-sid=session-7"));
    }
}
