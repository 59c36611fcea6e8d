package backend;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The slot capacity rule, which the app's own flows never fill up. */
public class GroceryBackendTest {

    private int mPort;

    @Before
    public void setUp() throws IOException {
        mPort = GroceryBackend.start(0);
    }

    @After
    public void tearDown() {
        GroceryBackend.stop();
    }

    @Test
    public void fullSlotIsRefusedUntilAReservationMovesAway() throws IOException {
        String[] guests = new String[4];
        String[] carts = new String[4];
        for (int i = 0; i < 4; i++) {
            Answer session = call("GET", "/v4/api/session?postalCode=65714&accessPointId=pk-1412&order=v4", null, null);
            guests[i] = session.cookie;
            carts[i] = session.body.path("cart").path("cart").path("id").asText();
        }
        JsonNode day = call("GET", "/v4/api/accessPoints/pk-1412/slots?express=true&fulfillmentType=INSTORE_PICKUP&cartId="
                + carts[0], null, guests[0]).body.path("slotDays").path(1);
        String slot = day.path("slots").path(0).path("id").asText();
        String other = day.path("slots").path(1).path("id").asText();
        for (int i = 0; i < 3; i++) {
            assertEquals(200, reserve(guests[i], carts[i], slot).status);
        }
        Answer full = reserve(guests[3], carts[3], slot);
        assertEquals(400, full.status);
        assertEquals("400.CART_SERVICE.1208", full.body.path("pangaeaErrors").path(0).asText());

        assertEquals(200, reserve(guests[0], carts[0], other).status);
        assertEquals(200, reserve(guests[3], carts[3], slot).status);
    }

    private Answer reserve(String cookie, String cartId, String slotId) throws IOException {
        return call("POST", "/v3/api/cart/" + cartId + "/reservation",
                "{\"accessPointId\":\"pk-1412\",\"slotId\":\"" + slotId + "\"}", cookie);
    }

    private static final class Answer {
        int status;
        JsonNode body;
        String cookie;
    }

    private Answer call(String method, String path, String body, String cookie) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + mPort + path).openConnection();
        connection.setRequestMethod(method);
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        Answer answer = new Answer();
        answer.status = connection.getResponseCode();
        answer.cookie = connection.getHeaderField("Set-Cookie").split(";")[0];
        try (InputStream in = answer.status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            answer.body = GroceryBackend.JSON.readTree(in);
        }
        return answer;
    }
}
