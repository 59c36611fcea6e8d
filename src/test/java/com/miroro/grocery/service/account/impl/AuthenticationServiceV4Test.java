package com.miroro.grocery.service.account.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.schema.model.v4.auth.Authentication;
import com.miroro.grocery.schema.model.v4.auth.FailedAuthentication;
import com.miroro.grocery.schema.model.v4.auth.SuccessfulAuthentication;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.ObjectMapperFactory;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;
import com.miroro.grocery.service.environment.MultiVersionKey;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import okhttp3.OkHttpClient;

/**
 * The app's V4 authentication service against a server on localhost, through the HTTP layer.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationServiceV4Test {

    private HttpServer mServer;
    private final AtomicReference<String> mReceived = new AtomicReference<>();
    private volatile int mStatus;
    private volatile String mBody;

    @Before
    public void setUp() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        mServer.createContext("/", exchange -> {
            mReceived.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-Px") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            final byte[] body = mBody.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(mStatus, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        mServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    private AuthenticationServiceV4 service() {
        return service(mServer.getAddress().getPort());
    }

    private AuthenticationServiceV4 service(int port) {
        final ServiceConfig config = MultiVersionEnvironment.LOCAL_MOCK.getServiceConfig(MultiVersionKey.VERSION_V4);
        config.setHost("localhost:" + port);
        return new AuthenticationServiceV4(config, new OkHttpClient(), new JacksonConverter(ObjectMapperFactory.create()), null);
    }

    private Result<Authentication> signIn() throws InterruptedException {
        final HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Px", "px-token");
        return service().signIn("ann@example.com", "secret", "sensor", headers, null, null).getResult();
    }

    @Test
    public void signInSendsTheCredentialsAndParsesTheAnswer() throws InterruptedException {
        mStatus = 200;
        mBody = "{\"vid\":\"c-1\",\"action\":\"SIGNED_IN\"}";

        final Result<Authentication> result = signIn();

        assertEquals("POST /v4/api/auth px-token "
                + "{\"login\":\"ann@example.com\",\"password\":\"secret\",\"sensorData\":\"sensor\"}", mReceived.get());
        assertTrue(result.successful());
        assertEquals(200, result.getStatusCode());
        assertEquals("c-1", ((SuccessfulAuthentication) result.getData()).getCustomerId());
    }

    @Test
    public void serverErrorsFailWithTheParsedErrorBody() throws InterruptedException {
        mStatus = 500;
        mBody = "{\"code\":\"ACCOUNT_LOCKED\"}";
        Result<Authentication> result = signIn();
        assertFalse(result.successful());
        assertEquals(500, result.getStatusCode());
        assertFalse(result.hasError());
        assertEquals(Authentication.AuthStatus.ACCOUNT_LOCKED, result.getData().getAuthStatus());

        mBody = "<html>Internal Server Error</html>";
        result = signIn();
        assertFalse(result.successful());
        assertEquals(500, result.getStatusCode());
        assertNull(result.getData());
    }

    @Test
    public void unreadableAnswersAndLostConnectionsAreErrors() throws InterruptedException, IOException {
        mStatus = 200;
        mBody = "not json";
        Result<Authentication> result = signIn();
        assertFalse(result.successful());
        assertEquals(Result.Error.ERROR_UNEXPECTED_RESPONSE, result.getError());
        assertFalse(result.getError().connectionError());

        final int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        result = service(closedPort).signIn("ann@example.com", "secret", "sensor", new HashMap<>(), null, null).getResult();
        assertFalse(result.successful());
        assertEquals(0, result.getStatusCode());
        assertTrue(result.getError().connectionError());
    }

    @Test
    public void answersWithoutBodySucceedAndLateCallbacksRunOnTheMainThread() throws InterruptedException {
        mStatus = 204;
        mBody = "";
        final Request<Void> logout = service().logout();
        final Result<Void> result = logout.getResult();
        assertTrue(result.successful());
        assertFalse(result.hasData());
        assertEquals("DELETE /v4/api/auth null ", mReceived.get());

        final AtomicReference<Thread> deliveredOn = new AtomicReference<>();
        logout.addCallback(new CallbackSameThread<Void>() {
            @Override
            public void onResultSameThread(Request<Void> request, Result<Void> delivered) {
                assertEquals(result, delivered);
                deliveredOn.set(Thread.currentThread());
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), deliveredOn.get());
    }
}
