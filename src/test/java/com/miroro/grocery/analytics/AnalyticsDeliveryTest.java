package com.miroro.grocery.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.lanletra.anivia.AniviaEventAsJson;
import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.dagger.module.HttpBaseModule;
import com.miroro.grocery.dagger.module.SettingsModule;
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
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsDeliveryTest {

    private HttpServer mServer;

    @After
    public void tearDown() {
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
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        mServer.start();
        System.setProperty("anivia.url", "http://localhost:" + mServer.getAddress().getPort() + "/anivia/events");
    }

    @Test
    public void trackedEventReachesTheCollectorOnLocalhost() throws Exception {
        BlockingQueue<String> received = new ArrayBlockingQueue<>(4);
        startCollector(received);

        Application app = RuntimeEnvironment.getApplication();
        SettingsModule settings = new SettingsModule();
        AnalyticsSettings analyticsSettings = settings.provideAnalyticsSettings(app, new HttpBaseModule().provideObjectMapper());
        Analytics analytics = new Analytics(app, analyticsSettings, settings.provideAccountSettings(app), settings.provideAppSettings(app));

        analytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap").putString("buttonName", "checkout"));
        analytics.flushEvents();

        String payload = received.poll(20, TimeUnit.SECONDS);
        assertNotNull("no batch reached the collector", payload);
        JSONObject batch = new JSONObject(payload);
        assertEquals("wg_us", batch.getString("appId"));
        assertEquals(analyticsSettings.getVisitorId(), batch.getString("vid"));
        JSONArray events = batch.getJSONArray("events");
        JSONObject event = events.getJSONObject(events.length() - 1);
        assertEquals("buttonTap", event.getString("event"));
        assertEquals("checkout", event.getString("buttonName"));
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void appLogLineReachesTheCollectorAsALogEvent() throws Exception {
        BlockingQueue<String> received = new ArrayBlockingQueue<>(16);
        startCollector(received);
        AppHost host = new AppHost();
        host.startBackend();
        host.launch(AppHost.launcherIntent());
        GroceryApp.getMonolithComponentProvider().getComponent().provideAnalytics().flushEvents();

        // the config manager's info line as the app starts
        JSONObject logged = null;
        for (String payload; logged == null && (payload = received.poll(20, TimeUnit.SECONDS)) != null; ) {
            JSONArray events = new JSONObject(payload).getJSONArray("events");
            for (int i = 0; i < events.length(); i++) {
                JSONObject event = events.getJSONObject(i);
                if ("log".equals(event.getString("event")) && "fetching config".equals(event.optString("message"))) {
                    logged = event;
                }
            }
        }
        assertNotNull("no log event reached the collector", logged);
        assertEquals("info", logged.getString("level"));
    }
}
