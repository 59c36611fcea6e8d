/*
 * Grocery service stand-in (see GroceryBackend): the customer's orders, the next order, cancel
 * and driver tip. An order's state follows the clock: placed until the slot's cut-off, then
 * preparing, ready during the slot, delivered or picked up after it.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.GroceryBackend.array;
import static backend.GroceryBackend.error;
import static backend.GroceryBackend.noContent;
import static backend.GroceryBackend.obj;
import static backend.GroceryBackend.ok;

final class OrderApi {

    private static final DateTimeFormatter START_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[Z]");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private static final BigDecimal MAX_TIP = new BigDecimal("100.00");

    private final Shop mShop;

    private OrderApi(Shop shop) {
        mShop = shop;
    }

    static void register(GroceryBackend server, Shop shop) {
        OrderApi api = new OrderApi(shop);
        server.route("GET", "/v4/api/orders", api::orders);
        server.route("GET", "/v4/api/orders/next", api::next);
        server.route("PUT", "/v4/api/orders/{id}/cancel", api::cancel);
        server.route("PUT", "/v4/api/orders/{id}/tip", api::tip);
    }

    static String state(Shop shop, Shop.Order order) {
        if (order.state.endsWith("CANCELLED")) {
            return order.state;
        }
        ZonedDateTime now = ZonedDateTime.now(shop.zone);
        boolean pickup = !shop.accessPoints.get(order.accessPointId).path("fulfillmentType").asText().contains("DELIVERY");
        if (now.isBefore(order.reservation.cutoff)) {
            return "PLACED";
        } else if (now.isBefore(order.reservation.start)) {
            return "PREPARING";
        } else if (now.isBefore(order.reservation.end)) {
            return "READY";
        }
        return pickup ? "PICKEDUP" : "DELIVERED";
    }

    private Shop.Order own(GroceryBackend.Call call, String id) {
        Shop.Order order = id == null ? null : mShop.orders.get(id);
        return order != null && order.customerId.equals(call.session.customerId) ? order : null;
    }

    private GroceryBackend.Reply orders(GroceryBackend.Call call) {
        if (mShop.customer(call.session).guest) {
            return error(401, "UNAUTHORIZED", "Sign in first.");
        }
        List<Shop.Order> found = new ArrayList<>();
        if (call.query("id") != null) {
            Shop.Order order = own(call, call.query("id"));
            if (order == null) {
                return error(404, "order_not_found", "No such order.");
            }
            found.add(order);
        } else {
            long start = Long.MIN_VALUE;
            try {
                start = call.query("start") == null ? start
                        : ZonedDateTime.parse(call.query("start"), START_FORMAT.withZone(mShop.zone)).toInstant().toEpochMilli();
            } catch (DateTimeParseException e) {
                return error(400, "bad_request", "start must read yyyy-MM-dd'T'HH:mm:ssZ");
            }
            for (Shop.Order order : mShop.ordersOf(call.session.customerId)) {
                if (order.submitted >= start) {
                    found.add(order);
                }
            }
        }
        int offset = Math.min(AccountApi.parseInt(call.query("offset"), 0), found.size());
        int count = AccountApi.parseInt(call.query("count"), 20);
        List<JsonNode> page = new ArrayList<>();
        for (Shop.Order order : found.subList(offset, Math.min(found.size(), offset + count))) {
            page.add(orderJson(mShop, order, null));
        }
        return ok(obj("totalCount", found.size(), "orders", array(page)));
    }

    private GroceryBackend.Reply next(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        Shop.Order next = customer.guest ? null : mShop.nextOrder(customer.id);
        return next == null ? noContent() : ok(orderJson(mShop, next, mShop.ordersOf(customer.id).size()));
    }

    private GroceryBackend.Reply cancel(GroceryBackend.Call call) {
        Shop.Order order = own(call, call.param("id"));
        if (order == null) {
            return error(404, "order_not_found", "No such order.");
        }
        if (!"PLACED".equals(state(mShop, order))) {
            return error(400, "order_not_cancellable", "The order is already being prepared.");
        }
        order.state = "CUSTOMER_CANCELLED";
        order.lastModified = System.currentTimeMillis();
        mShop.release(order.reservation);
        order.lines.forEach((id, quantity) -> mShop.stock.merge(id, (int) Math.ceil(quantity.doubleValue()), Integer::sum));
        return noContent();
    }

    private GroceryBackend.Reply tip(GroceryBackend.Call call) {
        Shop.Order order = own(call, call.param("id"));
        if (order == null) {
            return tipReply(404, "order_not_found", "We couldn't find this order.");
        }
        BigDecimal amount;
        try {
            amount = Shop.money(call.text("tipAmount"));
        } catch (NumberFormatException e) {
            return tipReply(400, "invalid_tip", "Enter a tip amount.");
        }
        if (!mShop.accessPoints.get(order.accessPointId).path("fulfillmentType").asText().contains("DELIVERY")
                || order.state.endsWith("CANCELLED")) {
            return tipReply(400, "tip_not_allowed", "Only delivered orders can be tipped.");
        }
        if (amount.signum() < 0 || amount.compareTo(MAX_TIP) > 0) {
            return tipReply(400, "invalid_tip", "Tips go from $0.00 to $" + MAX_TIP + ".");
        }
        order.tip = amount;
        order.lastModified = System.currentTimeMillis();
        return tipReply(200, "OK", "Thanks! Your $" + Shop.text(amount) + " tip goes to your driver.");
    }

    private static GroceryBackend.Reply tipReply(int status, String code, String message) {
        return new GroceryBackend.Reply(status, obj("code", code, "error", status == 200 ? "" : code,
                "message", message, "statusCode", status));
    }

    static BigDecimal tax(Shop shop, Shop.Order order) {
        return shop.tax(order.subTotal().subtract(order.promotions).max(BigDecimal.ZERO));
    }

    static BigDecimal grandTotal(Shop shop, Shop.Order order) {
        BigDecimal tip = order.tip == null ? BigDecimal.ZERO : order.tip;
        return order.subTotal().subtract(order.promotions).max(BigDecimal.ZERO).add(tax(shop, order))
                .add(order.reservation.price).add(order.fees).add(tip);
    }

    static ObjectNode orderJson(Shop shop, Shop.Order order, Integer orderCount) {
        JsonNode ap = shop.accessPoints.get(order.accessPointId);
        JsonNode store = shop.storeOf(order.accessPointId);
        boolean delivery = ap.path("fulfillmentType").asText().contains("DELIVERY");
        String state = state(shop, order);
        boolean placed = "PLACED".equals(state);
        JsonNode address = delivery && order.address != null ? order.address : obj("id", store.path("id").asText(),
                "line1", store.path("address").path("line1").asText(), "city", store.path("address").path("city").asText(),
                "state", store.path("address").path("state").asText(), "postalCode", store.path("address").path("postalCode").asText(),
                "phone", store.path("phone").asText());
        List<JsonNode> items = new ArrayList<>();
        boolean alcohol = false;
        int line = 1;
        for (Map.Entry<String, BigDecimal> entry : order.lines.entrySet()) {
            JsonNode product = shop.products.get(entry.getKey());
            alcohol |= product.path("alcohol").asBoolean();
            items.add(itemJson(product, line++, entry.getValue(), order.unitPrices.get(entry.getKey()), state));
        }
        List<JsonNode> payments = new ArrayList<>();
        for (ObjectNode payment : order.payments) {
            payments.add(obj("type", "CREDITCARD", "subType", payment.path("type").asText(), "method", "CREDITCARD",
                    "card", obj("piHash", "pi-" + payment.path("id").asText(), "last4", payment.path("lastFour").asText(),
                            "firstName", payment.path("firstName").asText(), "lastName", payment.path("lastName").asText(),
                            "goodThru", payment.path("expiry").asText(null)),
                    "address", payment.path("billingAddress").isObject() ? payment.path("billingAddress") : null,
                    "charge", Shop.text(grandTotal(shop, order))));
        }
        BigDecimal slotMinutes = BigDecimal.valueOf(java.time.Duration.between(order.reservation.start, order.reservation.end).toMinutes());
        return obj("orderCount", orderCount, "id", order.id,
                "basic", obj("state", state, "percentComplete", "PLACED".equals(state) ? 0 : "PREPARING".equals(state) ? 33
                                : "READY".equals(state) ? 66 : 100,
                        "actions", obj("amendItems", placed, "cancel", placed, "feedback", !placed,
                                "tipping", delivery && !state.endsWith("CANCELLED"), "tracking", delivery && "READY".equals(state),
                                "selfServiceReturn", "DELIVERED".equals(state) || "PICKEDUP".equals(state)),
                        "hasAlcohol", alcohol, "submitted", order.submitted, "lastModified", order.lastModified,
                        "tcNumber", "TC" + order.id.replaceAll("\\D", ""), "version", order.version),
                "fulfillment", obj("type", delivery ? "DELIVERY" : "PICKUP", "subType", ap.path("fulfillmentType").asText(),
                        "store", obj("id", store.path("id").asText(), "name", store.path("name").asText(),
                                "ebt", store.path("ebt").asBoolean(), "minCheckout", store.path("minCheckout").asText(),
                                "maxCheckout", store.path("maxCheckout").asText()),
                        "accessPoint", order.accessPointId,
                        "instructions", order.deliveryInstructions != null ? order.deliveryInstructions : ap.path("instructions").asText(""),
                        "address", obj("id", address.path("id").asText(), "line1", address.path("line1").asText(),
                                "line2", address.path("line2").asText(null), "city", address.path("city").asText(),
                                "state", address.path("state").asText(), "postalCode", address.path("postalCode").asText(),
                                "primaryPhoneNumber", address.path("phone").asText(null)),
                        "notifications", obj("sms", order.sms), "map", "", "timeZone", shop.zone.getId(),
                        "tipping", delivery ? obj("min", 0.0, "max", MAX_TIP.doubleValue(),
                                "suggested", GroceryBackend.JSON.createArrayNode().add(3.0).add(5.0).add(8.0), "preselect", 1) : null),
                "reservation", obj("id", order.reservation.id, "start", order.reservation.start.format(ISO),
                        "end", order.reservation.end.format(ISO),
                        "plannedDelivery", order.reservation.start.plusMinutes(slotMinutes.longValue() / 2).format(ISO),
                        "complete", placed || "PREPARING".equals(state) || "READY".equals(state) || state.endsWith("CANCELLED")
                                ? null : order.reservation.end.format(ISO),
                        "cutOffTime", order.reservation.cutoff.format(ISO), "amendCount", (int) order.version - 1),
                "items", array(items), "payments", array(payments),
                "totals", obj("subTotal", Shop.text(order.subTotal()), "shipping", Shop.text(order.reservation.price),
                        "taxes", Shop.text(tax(shop, order)), "fees", Shop.text(order.fees),
                        "promotions", Shop.text(order.promotions), "bagFee", "0.00", "bagFeePending", "0.00",
                        "weightHold", "0.00", "grandTotal", Shop.text(grandTotal(shop, order)),
                        "driverTip", order.tip == null ? null : Shop.text(order.tip)));
    }

    private static ObjectNode itemJson(JsonNode product, int line, BigDecimal quantity, BigDecimal unitPrice, String state) {
        String id = product.path("id").asText();
        boolean weighed = "WEIGHT".equals(product.path("salesUnit").asText());
        boolean done = "DELIVERED".equals(state) || "PICKEDUP".equals(state);
        String total = Shop.text(unitPrice.multiply(quantity));
        String image = "https://images.shop.example/products/" + id;
        return obj("line", String.valueOf(line), "name", product.path("name").asText(), "USItemId", id,
                "offerId", Shop.offerId(product), "status", done ? "FULFILLED" : "ORDERED",
                "unitOfMeasure", weighed ? product.path("unitOfMeasure").asText("LB") : "EA",
                "salesUnit", product.path("salesUnit").asText("EACH"), "quantity", quantity, "substitutable", true,
                "unitPrice", Shop.text(unitPrice), "lineTotal", total,
                "images", obj("thumbnail", image + "-100.png", "large", image + "-450.png"),
                "alcoholic", product.path("alcohol").asBoolean(), "snap", product.path("snap").asBoolean(),
                "maxAllowed", product.path("maxAllowed").asInt(12),
                "averageWeight", new BigDecimal(product.path("averageWeight").asText("1")),
                "fulfilledQuantity", done ? (int) Math.ceil(quantity.doubleValue()) : 0, "rejectedQuantity", 0,
                "originalQuantity", quantity, "originalLineTotal", total, "weightAdjustedQuantity", 0,
                "substitutedQuantity", 0, "outOfStockQuantity", 0, "type", "REGULAR",
                "refundedQuantity", BigDecimal.ZERO, "nonRefundedQuantity", quantity, "nonRefundedLineTotal", total,
                "weightIncrement", weighed ? new BigDecimal(product.path("weightIncrement").asText("1")) : null);
    }
}
