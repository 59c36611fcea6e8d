package com.miroro.grocery.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The store's install-referrer broadcast reaches the app's analytics collector as a deep-link event. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeepLinkReferrerReceiverTest {

    /**
     * Created inside the test and stopped in tearDown.
     */
    private HttpServer mCollector;

    @After
    public void tearDown() {
        // System properties live for the whole JVM, so clearing this keeps a later test from
        // posting to this closed port.
        System.clearProperty("anivia.url");
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        mCollector.stop(0);
    }

    @Test
    public void installReferrerIsTrackedWithTheOrderItNames() throws Exception {
        // Holds up to 16 posted bodies; add on a full queue throws in the handler instead of
        // blocking.
        final BlockingQueue<String> batches = new ArrayBlockingQueue<>(16);
        // Port 0 lets the system pick a free port, which is read back below; backlog 0 takes the
        // system default.
        mCollector = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        mCollector.createContext("/anivia/events", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                batches.add(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            // A length of -1 sends the 204 with no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        mCollector.start();
        System.setProperty("anivia.url", "http://localhost:" + mCollector.getAddress().getPort() + "/anivia/events");
        final AppHost host = new AppHost();
        host.startBackend();
        host.launch(AppHost.launcherIntent());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(AppHost.PACKAGE).putExtra("referrer", "utm_source=newsletter&o=5512"));
        shadowOf(Looper.getMainLooper()).idle();
        host.background();

        JSONObject tap = null;
        for (String batch; tap == null && (batch = batches.poll(20, TimeUnit.SECONDS)) != null; ) {
            final JSONArray events = new JSONObject(batch).getJSONArray("events");
            for (int i = 0; i < events.length(); i++) {
                // optString gives an empty string when an event has no referrer, so such events
                // never match.
                if ("groceryAppDeepLinkTap".equals(events.getJSONObject(i).getString("event"))
                        && "utm_source=newsletter&o=5512".equals(events.getJSONObject(i).optString("referrer"))) {
                    tap = events.getJSONObject(i);
                }
            }
        }
        assertNotNull("no deep-link event with the referrer reached the collector", tap);
        assertEquals("5512", tap.getString("orderId"));
        // No one signs in during this test, so the event carries the anonymous status.
        assertEquals("ANONYMOUS", tap.getString("accountStatus"));
    }
}
