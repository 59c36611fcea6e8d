/*
 * Checks that analytics batches reach an HTTP collector on localhost. startCollector opens an
 * HttpServer that queues each request body and points the "anivia.url" system property at it.
 * awaitEvent then parses the queued batches until it finds the expected event for the visitor id.
 * The first test builds Analytics by hand from the settings modules; the second starts the whole
 * app through AppHost and looks for its log line delivered as a "log" event. The property and
 * server set up here are undone in tearDown.
 */
package com.miroro.grocery.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lanletra.anivia.AniviaEventAsJson;
import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.dagger.module.HttpBaseModule;
import com.miroro.grocery.dagger.module.SettingsModule;
import com.miroro.grocery.host.AppHost;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsDeliveryTest {

    /**
     * Null until startCollector runs, so tearDown checks it.
     */
    private HttpServer mServer;

    @After
    public void tearDown() {
        // Cleared so that later tests in the process do not post to a stopped server.
        System.clearProperty("anivia.url");
        if (mServer != null) {
            mServer.stop(0);
        }
    }

    /** Starts the collector on localhost and points the analytics URL at it; batches go to the queue. */
    private void startCollector(BlockingQueue<String> received) throws Exception {
        mServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        mServer.createContext("/anivia/events", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                received.add(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            // 204 with length -1 sends a response that has no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        mServer.start();
        // The app is expected to read its analytics URL from this property, so it must be set
        // before Analytics sends.
        System.setProperty("anivia.url", "http://localhost:" + mServer.getAddress().getPort() + "/anivia/events");
    }

    /**
     * The first event of the visitor's batches with the name and the field's value. Batches of the
     * apps that earlier tests started in this process are skipped, and the app that this process
     * started shares the visitor's event store, so its events may come along.
     */
    private static JSONObject awaitEvent(BlockingQueue<String> received, String vid, String name, String field, String value) throws Exception {
        // Each wait lasts at most 20 s. A gap longer than that with no batch ends the loop and
        // fails with the AssertionError below.
        for (String payload; (payload = received.poll(20, TimeUnit.SECONDS)) != null; ) {
            JSONObject batch = new JSONObject(payload);
            JSONArray events = batch.getJSONArray("events");
            // The vid check is part of the loop condition, so a batch from another visitor is
            // skipped whole.
            for (int i = 0; i < events.length() && vid.equals(batch.getString("vid")); i++) {
                JSONObject event = events.getJSONObject(i);
                // optString gives "" for a missing field, so an event without the field never
                // matches a non-empty value.
                if (name.equals(event.getString("event")) && value.equals(event.optString(field))) {
                    assertEquals("wg_us", batch.getString("appId"));
                    return event;
                }
            }
        }
        throw new AssertionError("no " + name + " event reached the collector");
    }

    @Test
    public void trackedEventReachesTheCollectorOnLocalhost() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        startCollector(received);

        Application app = RuntimeEnvironment.getApplication();
        // Builds the settings and Analytics from the modules directly, without the app's graph, so
        // only this instance's events are sent.
        SettingsModule settings = new SettingsModule();
        AnalyticsSettings analyticsSettings = settings.provideAnalyticsSettings(app, new HttpBaseModule().provideObjectMapper());
        Analytics analytics = new Analytics(app, analyticsSettings, settings.provideAccountSettings(app), settings.provideAppSettings(app));

        analytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap").putString("buttonName", "checkout"));
        // Sends the queued event now rather than waiting for a later send.
        analytics.flushEvents();

        awaitEvent(received, analyticsSettings.getVisitorId(), "buttonTap", "buttonName", "checkout");
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void appLogLineReachesTheCollectorAsALogEvent() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        startCollector(received);
        AppHost host = new AppHost();
        host.startBackend();
        host.launch(AppHost.launcherIntent());
        MonolithComponent component = GroceryApp.getMonolithComponentProvider().getComponent();
        // Called after launch so the events queued while the app started are sent.
        component.provideAnalytics().flushEvents();

        // the config manager's info line as this app starts
        JSONObject logged = awaitEvent(received, component.analyticsSettings().getVisitorId(), "log", "message", "fetching config");
        // The line is expected to arrive with level "info".
        assertEquals("info", logged.getString("level"));
    }
}
