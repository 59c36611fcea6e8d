/*
 * Stand-in for the grocery REST service (the V3/V4 grocery API, the CXO cart and checkout API and
 * the Quimby config host) that the app's services call, and for the short-link host (reached as the
 * device's HTTP proxy). A small HTTP server on localhost, on the
 * JDK's com.sun.net.httpserver and Jackson. It keeps its state in memory, seeded from
 * grocery-data.json beside it; every answer is computed from the request and that state.
 * Start it with GroceryBackend.start(port) (0 = any free port) or its main method.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GroceryBackend {

    static final ObjectMapper JSON = new ObjectMapper();
    static final String SESSION_COOKIE = "GSID";

    private static GroceryBackend sRunning;

    private final HttpServer mServer;
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(4);
    private final Shop mShop;
    private final List<Route> mRoutes = new ArrayList<>();

    private GroceryBackend(int port) throws IOException {
        mShop = Shop.load();
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::handle);
        AccountApi.register(this, mShop);
        CatalogApi.register(this, mShop);
        CartApi.register(this, mShop);
        CheckoutApi.register(this, mShop);
        OrderApi.register(this, mShop);
        CheckInApi.register(this, mShop);
        mServer.start();
    }

    /** Starts the server on localhost; port 0 takes any free port. Returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        sRunning = new GroceryBackend(port);
        return sRunning.mServer.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (sRunning != null) {
            sRunning.mServer.stop(0);
            sRunning.mExecutor.shutdown();
            sRunning = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
        System.out.println("grocery backend listening on http://localhost:" + port);
    }

    interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.segments = template.substring(1).split("/");
            this.handler = handler;
        }
    }

    void route(String method, String template, Handler handler) {
        mRoutes.add(new Route(method, template, handler));
    }

    /** One request: method, path parameters, query, JSON body, the caller's session. */
    static final class Call {
        final String method;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final JsonNode body;
        final Map<String, String> headers = new LinkedHashMap<>();
        Shop.Session session;

        Call(String method, JsonNode body) {
            this.method = method;
            this.body = body;
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        boolean flag(String name) {
            return "true".equalsIgnoreCase(query(name));
        }

        String text(String field) {
            JsonNode node = body.path(field);
            return node.isValueNode() && !node.isNull() ? node.asText() : null;
        }
    }

    static final class Reply {
        final int status;
        final JsonNode body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, JsonNode body) {
            this.status = status;
            this.body = body;
        }
    }

    static Reply ok(JsonNode body) {
        return new Reply(200, body);
    }

    static Reply redirect(String location) {
        Reply reply = new Reply(302, null);
        reply.headers.put("Location", location);
        return reply;
    }

    static Reply noContent() {
        return new Reply(204, null);
    }

    static Reply error(int status, String code, String message) {
        return new Reply(status, obj("code", code, "error", code, "message", message, "statusCode", status));
    }

    /** An object from name/value pairs; null values are left out, JsonNodes kept, the rest converted. */
    static ObjectNode obj(Object... pairs) {
        ObjectNode node = JSON.createObjectNode();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value != null) {
                node.set((String) pairs[i], value instanceof JsonNode ? (JsonNode) value : JSON.valueToTree(value));
            }
        }
        return node;
    }

    static ArrayNode array(Iterable<? extends JsonNode> items) {
        ArrayNode array = JSON.createArrayNode();
        for (JsonNode item : items) {
            array.add(item);
        }
        return array;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        String sessionCookie = null;
        try {
            String path = apiPath(exchange.getRequestURI().getRawPath());
            boolean form = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded");
            byte[] raw = exchange.getRequestBody().readAllBytes();
            JsonNode body = form || raw.length == 0 ? NullNode.getInstance() : JSON.readTree(raw);
            Call call = new Call(exchange.getRequestMethod(), body);
            parseQuery(exchange.getRequestURI().getRawQuery(), call.query);
            if (form) {
                parseQuery(new String(raw, StandardCharsets.UTF_8), call.query);
            }
            exchange.getRequestHeaders().forEach((name, values) -> call.headers.put(name.toLowerCase(), values.get(0)));
            Route route = match(call, path);
            synchronized (mShop) {
                call.session = mShop.session(cookie(call.headers.get("cookie"), SESSION_COOKIE));
                if (route == null) {
                    reply = error(404, "not_found", exchange.getRequestMethod() + " " + path);
                } else {
                    reply = route.handler.handle(call);
                }
                sessionCookie = call.session.token;
            }
        } catch (IllegalArgumentException | IOException e) {
            reply = error(400, "bad_request", String.valueOf(e.getMessage()));
        } catch (RuntimeException e) {
            reply = error(500, "internal_error", String.valueOf(e));
        }
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + sessionCookie + "; Path=/; HttpOnly");
        reply.headers.forEach(exchange.getResponseHeaders()::add);
        byte[] bytes = reply.body == null ? new byte[0] : JSON.writeValueAsBytes(reply.body);
        if (bytes.length > 0) {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(reply.status, reply.status == 204 || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The part of the path from the API version on ("/v3/api/...", "/v4/api/...") or from the
     * check-in services' root ("/pegasus/...", "/cine/..."); a host prefix is dropped.
     */
    private static String apiPath(String rawPath) {
        String path = rawPath.replaceAll("/+", "/");
        for (String root : new String[] {"/pegasus/", "/cine/"}) {
            if (path.contains(root)) {
                return path.substring(path.indexOf(root)).replaceAll("/$", "");
            }
        }
        int v3 = path.indexOf("/v3/");
        int v4 = path.indexOf("/v4/");
        int start = v3 < 0 ? v4 : v4 < 0 ? v3 : Math.min(v3, v4);
        path = start < 0 ? path : path.substring(start);
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private Route match(Call call, String path) {
        String[] parts = path.substring(1).split("/");
        for (Route route : mRoutes) {
            if (!route.method.equals(call.method) || route.segments.length != parts.length) {
                continue;
            }
            Map<String, String> params = new LinkedHashMap<>();
            boolean matches = true;
            for (int i = 0; i < parts.length && matches; i++) {
                String segment = route.segments[i];
                if (segment.startsWith("{")) {
                    params.put(segment.substring(1, segment.length() - 1), decode(parts[i]));
                } else {
                    matches = segment.equals(parts[i]);
                }
            }
            if (matches) {
                call.params.putAll(params);
                return route;
            }
        }
        return null;
    }

    private static void parseQuery(String rawQuery, Map<String, List<String>> into) {
        if (rawQuery == null || rawQuery.isEmpty()) {
            return;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    static String cookie(String header, String name) {
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String cookie = part.trim();
            if (cookie.startsWith(name + "=")) {
                return cookie.substring(name.length() + 1);
            }
        }
        return null;
    }
}
