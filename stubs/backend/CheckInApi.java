/*
 * Grocery service stand-in (see GroceryBackend): the pickup check-in services the check-in SDK
 * calls (order eligibility and status, check-in, arrival, wait time). A pickup order can be
 * checked in within a day of its slot's start. A check-in is accepted on arrival; the store
 * readies the order a minute later and serves it five minutes after arrival.
 * Eligibility and order statuses know the customer by the id in the path (the app asks for them
 * before it hands the SDK a token); the other services by the auth token.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Duration;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.GroceryBackend.array;
import static backend.GroceryBackend.error;
import static backend.GroceryBackend.obj;
import static backend.GroceryBackend.ok;

final class CheckInApi {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
    private static final int READY_MINUTES = 1;
    private static final int SERVED_MINUTES = 5;

    private static final class CheckIn {
        String vehicleColor;
        String parkBayNumber;
        ZonedDateTime arrivedAt;
    }

    private final Shop mShop;
    private final Map<String, CheckIn> mCheckIns = new HashMap<>();

    private CheckInApi(Shop shop) {
        mShop = shop;
    }

    static void register(GroceryBackend server, Shop shop) {
        CheckInApi api = new CheckInApi(shop);
        server.route("GET", "/pegasus/v2/customers/{customerId}/orders/eligible", api::eligible);
        server.route("GET", "/pegasus/v2/customers/{customerId}/orders/{orderId}/status", api::status);
        server.route("POST", "/pegasus/v2/customers/{customerId}/orders/status", api::statuses);
        server.route("GET", "/pegasus/v2/customers/{customerId}/access-points/{apId}/pickup-time-status", api::pickupTimeStatus);
        server.route("GET", "/pegasus/v2/orders/{orderId}/recommended-arrival", api::recommendedArrival);
        server.route("POST", "/cine/v1/checkins", api::checkIn);
        server.route("PUT", "/cine/v1/checkins/{orderId}/location", api::location);
        server.route("PUT", "/cine/v1/checkins/{orderId}/driver-features", api::driverFeatures);
        server.route("GET", "/cine/v1/orders/{orderId}/estimated-wait-time", api::waitTime);
    }

    /** The customer the auth token (from /auth/validate) belongs to, or null. */
    private Shop.Customer caller(GroceryBackend.Call call) {
        Shop.Session session = mShop.sessions.get(call.headers.get("wm_sec.auth_token"));
        Shop.Customer customer = session == null ? null : mShop.customer(session);
        return customer == null || customer.guest ? null : customer;
    }

    /** The signed-up customer whose id is in the path, or null. */
    private Shop.Customer pathCustomer(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customers.get(call.param("customerId"));
        return customer == null || customer.guest ? null : customer;
    }

    private Shop.Order order(Shop.Customer customer, String orderId) {
        Shop.Order order = mShop.orders.get(orderId);
        return order != null && customer != null && order.customerId.equals(customer.id) ? order : null;
    }

    private static GroceryBackend.Reply unauthorized() {
        return error(401, "UNAUTHORIZED", "The auth token is missing or unknown.");
    }

    private String checkInStatus(String orderId) {
        CheckIn checkIn = mCheckIns.get(orderId);
        if (checkIn == null) {
            return "NOT_CHECKED_IN";
        }
        if (checkIn.arrivedAt == null) {
            return "CHECKED_IN";
        }
        long minutes = Duration.between(checkIn.arrivedAt, ZonedDateTime.now(mShop.zone)).toMinutes();
        return minutes >= SERVED_MINUTES ? "SERVED" : minutes >= READY_MINUTES ? "READY" : "ACCEPTED";
    }

    private ObjectNode statusJson(Shop.Order order) {
        CheckIn checkIn = mCheckIns.get(order.id);
        return obj("checkInStatus", checkInStatus(order.id), "accessPointId", order.accessPointId,
                "pickupLoc", mShop.accessPoints.get(order.accessPointId).path("instructions").asText(null),
                "parkBayNumber", checkIn == null ? null : checkIn.parkBayNumber);
    }

    private boolean eligible(Shop.Order order) {
        ZonedDateTime now = ZonedDateTime.now(mShop.zone);
        boolean pickup = !mShop.accessPoints.get(order.accessPointId).path("fulfillmentType").asText().contains("DELIVERY");
        return pickup && !order.state.endsWith("CANCELLED") && !order.reservation.start.isBefore(now.minusDays(1))
                && order.reservation.start.isBefore(now.plusDays(1))
                && !"SERVED".equals(checkInStatus(order.id));
    }

    private GroceryBackend.Reply eligible(GroceryBackend.Call call) {
        Shop.Customer customer = pathCustomer(call);
        if (customer == null) {
            return error(404, "customer_not_found", "No such customer.");
        }
        List<JsonNode> orders = new ArrayList<>();
        for (Shop.Order order : mShop.ordersOf(customer.id)) {
            if (eligible(order)) {
                JsonNode ap = mShop.accessPoints.get(order.accessPointId);
                JsonNode store = mShop.storeOf(order.accessPointId);
                orders.add(obj("id", order.id,
                        "reservations", GroceryBackend.JSON.createArrayNode().add(obj("timezone", mShop.zone.getId(),
                                "startTime", order.reservation.start.format(ISO), "endTime", order.reservation.end.format(ISO))),
                        "accessPointInfo", GroceryBackend.JSON.createArrayNode().add(obj("accessPointId", order.accessPointId,
                                "locationInstructions", ap.path("instructions").asText(null),
                                "imageURLs", GroceryBackend.JSON.createArrayNode(), "parkBayNumbers", "1,2,3,4,5,6",
                                "serviceInfo", obj("fulfillmentType", ap.path("fulfillmentType").asText()),
                                "contactInformation", obj("contactPhoneNo", store.path("phone").asText()),
                                "serviceAddress", obj("addressLineOne", store.path("address").path("line1").asText(),
                                        "city", store.path("address").path("city").asText(),
                                        "state", store.path("address").path("state").asText(),
                                        "postalCode", store.path("address").path("postalCode").asText(),
                                        "geoPoint", obj("latitude", store.path("latitude").asText("37.20"),
                                                "longitude", store.path("longitude").asText("-93.29")))))));
            }
        }
        return ok(obj("orders", array(orders)));
    }

    private GroceryBackend.Reply status(GroceryBackend.Call call) {
        Shop.Customer customer = pathCustomer(call);
        Shop.Order order = order(customer, call.param("orderId"));
        return order == null ? error(404, "order_not_found", "No such order.") : ok(statusJson(order));
    }

    private GroceryBackend.Reply statuses(GroceryBackend.Call call) {
        Shop.Customer customer = pathCustomer(call);
        if (customer == null) {
            return error(404, "customer_not_found", "No such customer.");
        }
        ObjectNode body = obj();
        for (JsonNode id : call.body.path("orderIds")) {
            Shop.Order order = order(customer, id.asText());
            if (order != null) {
                body.set(order.id, statusJson(order));
            }
        }
        return ok(body);
    }

    private GroceryBackend.Reply pickupTimeStatus(GroceryBackend.Call call) {
        if (caller(call) == null) {
            return unauthorized();
        }
        JsonNode ap = mShop.accessPoints.get(call.param("apId"));
        if (ap == null) {
            return error(404, "access_point_not_found", "No such access point.");
        }
        LocalTime open = LocalTime.of(ap.path("openHour").asInt(), 0);
        LocalTime close = LocalTime.of(ap.path("closeHour").asInt(), 0);
        LocalTime now = LocalTime.now(mShop.zone);
        String status = now.isBefore(open.minusHours(1)) || !now.isBefore(close) ? "ACCESS_POINT_CLOSED"
                : now.isBefore(open) ? "ACCESS_POINT_OPEN_SOON"
                : now.isBefore(close.minusHours(1)) ? "ACCESS_POINT_OPEN" : "ACCESS_POINT_CLOSING_SOON";
        return ok(obj("status", status, "startTime", open.format(HOUR).toLowerCase(Locale.US),
                "endTime", close.format(HOUR).toLowerCase(Locale.US)));
    }

    private GroceryBackend.Reply recommendedArrival(GroceryBackend.Call call) {
        Shop.Order order = order(caller(call), call.param("orderId"));
        if (order == null) {
            return caller(call) == null ? unauthorized() : error(404, "order_not_found", "No such order.");
        }
        ZonedDateTime now = ZonedDateTime.now(mShop.zone);
        ZonedDateTime arrival = now.isAfter(order.reservation.start) ? now : order.reservation.start;
        return ok(obj("recommendedPickupTime", arrival.format(ISO), "timezone", mShop.zone.getId()));
    }

    private GroceryBackend.Reply checkIn(GroceryBackend.Call call) {
        Shop.Customer customer = caller(call);
        if (customer == null || !customer.id.equals(call.text("customerId"))) {
            return unauthorized();
        }
        Shop.Order order = order(customer, call.text("orderId"));
        if (order == null || !eligible(order)) {
            return error(400, "order_not_eligible", "This order can't be checked in now.");
        }
        CheckIn checkIn = mCheckIns.computeIfAbsent(order.id, id -> new CheckIn());
        checkIn.vehicleColor = call.text("vehicleColor");
        checkIn.parkBayNumber = call.text("parkBayNumber");
        return ok(statusJson(order));
    }

    private GroceryBackend.Reply location(GroceryBackend.Call call) {
        Shop.Order order = order(caller(call), call.param("orderId"));
        CheckIn checkIn = order == null ? null : mCheckIns.get(order.id);
        if (checkIn == null) {
            return caller(call) == null ? unauthorized() : error(404, "check_in_not_found", "The order isn't checked in.");
        }
        if (call.body.path("arrived").asBoolean() && checkIn.arrivedAt == null) {
            checkIn.arrivedAt = ZonedDateTime.now(mShop.zone);
        }
        return ok(statusJson(order));
    }

    private GroceryBackend.Reply driverFeatures(GroceryBackend.Call call) {
        Shop.Order order = order(caller(call), call.param("orderId"));
        CheckIn checkIn = order == null ? null : mCheckIns.get(order.id);
        if (checkIn == null) {
            return caller(call) == null ? unauthorized() : error(404, "check_in_not_found", "The order isn't checked in.");
        }
        checkIn.vehicleColor = call.text("vehicleColor");
        checkIn.parkBayNumber = call.text("parkBayNumber");
        return ok(statusJson(order));
    }

    private GroceryBackend.Reply waitTime(GroceryBackend.Call call) {
        Shop.Order order = order(caller(call), call.param("orderId"));
        CheckIn checkIn = order == null ? null : mCheckIns.get(order.id);
        if (checkIn == null || checkIn.arrivedAt == null) {
            return caller(call) == null ? unauthorized() : error(404, "not_arrived", "The customer hasn't arrived.");
        }
        long waited = Duration.between(checkIn.arrivedAt, ZonedDateTime.now(mShop.zone)).toMinutes();
        long left = Math.max(0, SERVED_MINUTES - waited);
        return ok(obj("minWaitTime", Math.max(0, left - 2), "maxWaitTime", left));
    }
}
