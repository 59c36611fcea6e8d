/*
 * Grocery service stand-in (see GroceryBackend): the CXO cart endpoints (items, access point,
 * slot reservation) and the pickup and delivery slots of an access point.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.GroceryBackend.array;
import static backend.GroceryBackend.obj;
import static backend.GroceryBackend.ok;

final class CartApi {

    static final String CART_EXPIRED = "404.CART_SERVICE.100";
    static final String INVALID_ACCESS_POINT = "400.CART_SERVICE.1204";
    static final String SLOT_OCCUPIED = "400.CART_SERVICE.1208";

    private final Shop mShop;

    private CartApi(Shop shop) {
        mShop = shop;
    }

    static void register(GroceryBackend server, Shop shop) {
        CartApi api = new CartApi(shop);
        server.route("GET", "/v3/api/cart/{cartId}", api::getCart);
        server.route("PUT", "/v3/api/cart/{cartId}", api::updateAccessPoint);
        server.route("PUT", "/v3/api/cart/{cartId}/items", api::updateItems);
        server.route("GET", "/v3/api/cart/{cartId}/slots", api::cartSlots);
        server.route("POST", "/v3/api/cart/{cartId}/reservation", api::reserve);
        server.route("GET", "/v4/api/accessPoints/{apId}/slots", api::slots);
    }

    static GroceryBackend.Reply cartError(int status, String pangaeaError) {
        return new GroceryBackend.Reply(status, obj("statusCode", status,
                "pangaeaErrors", GroceryBackend.JSON.createArrayNode().add(pangaeaError)));
    }

    private GroceryBackend.Reply getCart(GroceryBackend.Call call) {
        Shop.Cart cart = mShop.ownCart(call.session, call.param("cartId"));
        return cart == null ? cartError(404, CART_EXPIRED) : ok(cartJson(mShop, cart));
    }

    private GroceryBackend.Reply updateItems(GroceryBackend.Call call) {
        Shop.Cart cart = mShop.ownCart(call.session, call.param("cartId"));
        if (cart == null) {
            return cartError(404, CART_EXPIRED);
        }
        for (JsonNode item : call.body.path("cartItems")) {
            JsonNode product = mShop.productByOffer(item.path("offerId").asText());
            if (product == null) {
                return GroceryBackend.error(400, "invalid_offer", "No such offer: " + item.path("offerId").asText());
            }
            String id = product.path("id").asText();
            BigDecimal quantity = item.path("quantity").decimalValue();
            BigDecimal max = BigDecimal.valueOf(product.path("maxAllowed").asInt(12));
            if (quantity.signum() <= 0) {
                cart.lines.remove(id);
            } else {
                cart.lines.put(id, quantity.min(max));
            }
        }
        cart.version++;
        return ok(cartJson(mShop, cart));
    }

    private GroceryBackend.Reply updateAccessPoint(GroceryBackend.Call call) {
        Shop.Cart cart = mShop.ownCart(call.session, call.param("cartId"));
        if (cart == null) {
            return cartError(404, CART_EXPIRED);
        }
        String accessPointId = call.text("accessPointId");
        JsonNode ap = mShop.accessPoints.get(accessPointId);
        String addressId = call.text("addressId");
        Shop.Customer customer = mShop.customer(call.session);
        if (ap == null || (addressId != null && !customer.addresses.containsKey(addressId))) {
            return cartError(400, INVALID_ACCESS_POINT);
        }
        if (!accessPointId.equals(cart.accessPointId)) {
            mShop.release(cart.reservation);
            cart.reservation = null;
        }
        cart.accessPointId = accessPointId;
        cart.addressId = ap.path("fulfillmentType").asText().contains("DELIVERY") ? addressId : null;
        call.session.accessPointId = accessPointId;
        cart.version++;
        return ok(cartJson(mShop, cart));
    }

    private GroceryBackend.Reply reserve(GroceryBackend.Call call) {
        Shop.Cart cart = mShop.ownCart(call.session, call.param("cartId"));
        if (cart == null) {
            return cartError(404, CART_EXPIRED);
        }
        String accessPointId = call.text("accessPointId");
        Shop.Slot slot = mShop.slot(call.text("slotId"), null);
        if (!mShop.accessPoints.containsKey(accessPointId) || slot == null || !slot.accessPointId.equals(accessPointId)) {
            return cartError(400, INVALID_ACCESS_POINT);
        }
        if (mShop.reserve(cart, slot.id) == null) {
            return cartError(400, SLOT_OCCUPIED);
        }
        return ok(cartJson(mShop, cart));
    }

    private GroceryBackend.Reply cartSlots(GroceryBackend.Call call) {
        Shop.Cart cart = mShop.ownCart(call.session, call.param("cartId"));
        if (cart == null) {
            return cartError(404, CART_EXPIRED);
        }
        JsonNode ap = mShop.accessPoints.get(cart.accessPointId);
        String held = cart.reservation == null ? null : cart.reservation.slotId;
        List<JsonNode> days = new ArrayList<>();
        for (LocalDate day : mShop.slotDays()) {
            List<JsonNode> options = new ArrayList<>();
            for (Shop.Slot slot : mShop.slots(cart.accessPointId, day, held)) {
                options.add(obj("id", slot.id, "startTime", slot.start.toInstant().toEpochMilli(),
                        "endTime", slot.end.toInstant().toEpochMilli(), "cutoffTime", slot.cutoff.toInstant().toEpochMilli(),
                        "price", Shop.text(slot.price), "memberDeliveryPrice", Shop.text(slot.memberPrice),
                        "available", slot.available, "isPrimary", true, "priority", slot.priority,
                        "slaInMins", (int) java.time.Duration.between(slot.start, slot.end).toMinutes(), "pickCompleteSla", 60));
            }
            days.add(obj("day", day.toString(), "supportedTimeZone", mShop.zone.getId(),
                    "assortmentStoreId", Integer.parseInt(mShop.storeOf(cart.accessPointId).path("id").asText()),
                    "dispenseStoreId", Integer.parseInt(mShop.storeOf(cart.accessPointId).path("id").asText()),
                    "accessPointId", cart.accessPointId, "fulfillmentType", ap.path("fulfillmentType").asText(),
                    "slotOptions", array(options)));
        }
        return ok(obj("slotDays", array(days)));
    }

    /** Slots of an access point for a cart, a purchase contract or an order being amended. */
    private GroceryBackend.Reply slots(GroceryBackend.Call call) {
        String accessPointId = call.param("apId");
        JsonNode ap = mShop.accessPoints.get(accessPointId);
        if (ap == null) {
            return cartError(400, INVALID_ACCESS_POINT);
        }
        Shop.Reservation held = null;
        if (call.query("cartId") != null) {
            Shop.Cart cart = mShop.ownCart(call.session, call.query("cartId"));
            held = cart == null ? null : cart.reservation;
        } else if (call.query("contractId") != null) {
            Shop.Contract contract = mShop.contracts.get(call.query("contractId"));
            held = contract == null ? null : mShop.carts.get(contract.cartId).reservation;
        } else if (call.query("orderId") != null) {
            Shop.Order order = mShop.orders.get(call.query("orderId"));
            held = order == null ? null : order.reservation;
        }
        List<JsonNode> days = new ArrayList<>();
        for (LocalDate day : mShop.slotDays()) {
            List<JsonNode> slots = new ArrayList<>();
            for (Shop.Slot slot : mShop.slots(accessPointId, day, held == null ? null : held.slotId)) {
                slots.add(obj("id", slot.id, "accessPointId", accessPointId,
                        "startTime", slot.start.toInstant().toEpochMilli(), "endTime", slot.end.toInstant().toEpochMilli(),
                        "cutoffTime", slot.cutoff.toInstant().toEpochMilli(), "fulfillmentType", ap.path("fulfillmentType").asText(),
                        "price", slot.price.doubleValue(), "memberPrice", Shop.text(slot.memberPrice),
                        "isPrimary", true, "available", slot.available, "priority", slot.priority, "pickCompleteSla", 60,
                        "slaInMins", (int) java.time.Duration.between(slot.start, slot.end).toMinutes(),
                        "slotMetadata", "priority=" + slot.priority));
            }
            days.add(obj("day", day.toString(), "slots", array(slots)));
        }
        return ok(obj("timeZone", mShop.zone.getId(), "accessPointId", accessPointId, "slotDays", array(days)));
    }

    // ---- rendering

    static ObjectNode accessPointJson(Shop shop, String accessPointId) {
        JsonNode ap = shop.accessPoints.get(accessPointId);
        JsonNode store = shop.storeOf(accessPointId);
        return obj("id", accessPointId, "name", ap.path("name").asText(), "storeId", store.path("id").asText(),
                "fulfillmentType", ap.path("fulfillmentType").asText(), "supportedTimeZone", shop.zone.getId(),
                "minimumPurchase", store.path("minCheckout").asText(), "maximumPurchase", store.path("maxCheckout").asText(),
                "isCrowdSourced", false, "isStoreEbtEligible", store.path("ebt").asBoolean(),
                "allowAlcohol", true, "isMembership", ap.path("fulfillmentType").asText().contains("DELIVERY"),
                "membershipStartDate", ap.path("membershipStartDate").asText(null));
    }

    static ObjectNode reservationJson(Shop shop, Shop.Reservation reservation) {
        return obj("id", reservation.id, "expiryTime", reservation.expiry.toInstant().toEpochMilli(),
                "expired", reservation.expiry.isBefore(java.time.ZonedDateTime.now(shop.zone)),
                "selectedSlot", obj("id", reservation.slotId, "startTime", reservation.start.toInstant().toEpochMilli(),
                        "endTime", reservation.end.toInstant().toEpochMilli(),
                        "cutoffTime", reservation.cutoff.toInstant().toEpochMilli(),
                        "slaInMins", reservation.slaInMins, "price", Shop.text(reservation.price),
                        "priority", reservation.priority,
                        "date", reservation.start.toLocalDate().atStartOfDay(shop.zone).toInstant().toEpochMilli()));
    }

    static ObjectNode cartItemJson(Shop shop, JsonNode product, BigDecimal quantity) {
        String id = product.path("id").asText();
        int stock = shop.inStock(id);
        boolean weighed = "WEIGHT".equals(product.path("salesUnit").asText());
        ObjectNode image = obj("100", "https://images.shop.example/products/" + id + "-100.png");
        return obj("id", "line-" + id, "USItemId", id, "offerId", Shop.offerId(product),
                "name", product.path("name").asText(), "quantity", quantity,
                "weightIncrement", weighed ? new BigDecimal(product.path("weightIncrement").asText("1")) : null,
                "price", product.path("price").asText(), "maxItemCountPerOrder", product.path("maxAllowed").asInt(12),
                "availableQuantity", stock, "unitOfMeasure", weighed ? product.path("unitOfMeasure").asText("LB") : "EA",
                "comparisonPrice", obj("isRollback", product.has("wasPrice")),
                "isAlcohol", product.path("alcohol").asBoolean(), "substitutable", true,
                "assets", obj("primary", GroceryBackend.JSON.createArrayNode().add(image)),
                "unitValuePrice", product.path("price").asText(), "type", "REGULAR",
                "isSnapEligible", product.path("snap").asBoolean(),
                "productAttributes", obj("karf_sales_unit", product.path("salesUnit").asText("EACH"),
                        "karf_average_maximum_quantity_factor", new BigDecimal(product.path("averageWeight").asText("1"))),
                "entityErrors", stock < quantity.doubleValue() ? GroceryBackend.JSON.createArrayNode()
                        .add(obj("code", "item_unavailable", "hints", obj("code", "out_of_stock"))) : null,
                "isSubstitutionsAllowed", true);
    }

    static ObjectNode cartJson(Shop shop, Shop.Cart cart) {
        Shop.Customer customer = shop.customers.get(cart.customerId);
        JsonNode store = shop.storeOf(cart.accessPointId);
        List<JsonNode> items = new ArrayList<>();
        BigDecimal count = BigDecimal.ZERO;
        boolean alcohol = false;
        for (Map.Entry<String, BigDecimal> line : cart.lines.entrySet()) {
            JsonNode product = shop.products.get(line.getKey());
            items.add(cartItemJson(shop, product, line.getValue()));
            alcohol |= product.path("alcohol").asBoolean();
            count = count.add("WEIGHT".equals(product.path("salesUnit").asText()) ? BigDecimal.ONE : line.getValue());
        }
        JsonNode address = cart.addressId == null ? null : customer.addresses.get(cart.addressId);
        boolean ebt = false;
        for (JsonNode card : customer.cards.values()) {
            ebt |= "EBT".equals(card.path("type").asText());
        }
        ObjectNode info = obj("id", cart.id, "type", customer.guest ? "GUEST" : "CUSTOMER", "customerId", customer.id,
                "itemCount", count.intValue(),
                "storeIds", GroceryBackend.JSON.createArrayNode().add(store.path("id").asText()),
                "totals", obj("subTotal", Shop.text(shop.subTotal(cart.lines))),
                "accessPoint", accessPointJson(shop, cart.accessPointId),
                "shipping", address == null ? null : obj("addressId", cart.addressId,
                        "addressLineOne", address.path("line1").asText(), "addressLineTwo", address.path("line2").asText(null),
                        "city", address.path("city").asText(), "state", address.path("state").asText(),
                        "postalCode", address.path("postalCode").asText(), "phone", address.path("phone").asText(null)),
                "location", obj("postalCode", store.path("address").path("postalCode").asText(),
                        "city", store.path("address").path("city").asText(),
                        "stateOrProvinceCode", store.path("address").path("state").asText(), "countryCode", "USA",
                        "addressLineOne", store.path("address").path("line1").asText(),
                        "accessPointName", shop.accessPoints.get(cart.accessPointId).path("name").asText()),
                "reservation", cart.reservation == null ? null : reservationJson(shop, cart.reservation),
                "hasAlcoholicItem", alcohol, "isEbtCustomer", ebt);
        return obj("cart", info, "items", array(items), "cartVersion", cart.version);
    }
}
