/*
 * Grocery service stand-in (see GroceryBackend): session, sign-in and account endpoints, the
 * customer's cards and addresses, favorites and the membership plans. A sign-in's answer carries a
 * session persistence id (header x-o-spid); a session call that sends it back from a guest session
 * gets the signed-in customer again, until that sign-in signs out.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.GroceryBackend.array;
import static backend.GroceryBackend.error;
import static backend.GroceryBackend.noContent;
import static backend.GroceryBackend.obj;
import static backend.GroceryBackend.ok;

final class AccountApi {

    static final String SESSION_PERSISTENCE_HEADER = "x-o-spid";

    private final Shop mShop;
    /** Session persistence id → customer id, and session token → the persistence id it was signed in with. */
    private final Map<String, String> mPersistedCustomers = new HashMap<>();
    private final Map<String, String> mSessionPersistenceIds = new HashMap<>();

    private AccountApi(Shop shop) {
        mShop = shop;
    }

    static void register(GroceryBackend server, Shop shop) {
        AccountApi api = new AccountApi(shop);
        server.route("GET", "/v4/api/session", api::session);
        server.route("POST", "/v4/api/auth", api::signIn);
        server.route("DELETE", "/v4/api/auth", api::signOut);
        server.route("GET", "/v4/api/auth/validate", api::validate);
        server.route("POST", "/v4/api/customer", api::createAccount);
        server.route("GET", "/v4/api/customer", api::customer);
        server.route("POST", "/v3/api/customer/creditCard", api::addCard);
        server.route("PUT", "/v3/api/customer/creditCard/{id}", api::updateCard);
        server.route("DELETE", "/v3/api/customer/creditCard/{id}", api::deleteCard);
        server.route("POST", "/v3/api/customer/address", api::addAddress);
        server.route("PUT", "/v3/api/customer/address/{id}", api::editAddress);
        server.route("DELETE", "/v3/api/customer/address/{id}", api::deleteAddress);
        server.route("GET", "/v3/api/customer/addresses/deliverable", api::deliverable);
        server.route("POST", "/v3/api/customer/ebtCard/{id}/balance", api::ebtBalance);
        server.route("POST", "/v3/api/customer/ebtCard/{id}/initiate", api::ebtInitiate);
        server.route("GET", "/v4/api/favorites", api::favoriteIds);
        server.route("POST", "/v4/api/favorite", api::favorite);
        server.route("DELETE", "/v4/api/favorite", api::favorite);
        server.route("GET", "/v4/api/products/favorites", api::favoriteProducts);
        server.route("GET", "/v4/api/plans", api::plans);
        server.route("GET", "/v4/api/membership", api::membership);
        server.route("GET", "/v4/api/membership/validate", api::membership);
        server.route("POST", "/v4/api/membership", api::startMembership);
        server.route("PUT", "/v4/api/membership", api::updateMembership);
        server.route("DELETE", "/v4/api/membership", api::cancelMembership);
        server.route("POST", "/v4/api/membership/optIn", api::optIn);
        server.route("GET", "/v4/api/membership/optIn", api::getOptIn);
        server.route("PUT", "/api/customer/{customer}/config", api::registerDevice);
        server.route("POST", "/api/wallet/unregister", api::unregisterDevice);
        server.route("POST", "/v1/referral_codes", api::referralCode);
        server.route("GET", "/{code}", api::shortLink);
    }

    // ---- session and sign-in

    private GroceryBackend.Reply session(GroceryBackend.Call call) {
        Shop.Session session = call.session;
        String postalCode = call.query("postalCode");
        String accessPointId = call.query("accessPointId");
        boolean firstVisit = session.postalCode == null && session.accessPointId == null;
        if (postalCode != null) {
            session.postalCode = postalCode;
        }
        String persistenceId = call.headers.get(SESSION_PERSISTENCE_HEADER);
        if (mShop.customer(session).guest && mPersistedCustomers.containsKey(persistenceId)) {
            mShop.signIn(session, mShop.customers.get(mPersistedCustomers.get(persistenceId)));
            mSessionPersistenceIds.put(session.token, persistenceId);
        }
        Shop.Customer customer = mShop.customer(session);
        Shop.Cart cart = mShop.cart(customer, session);
        if (accessPointId != null && mShop.accessPoints.containsKey(accessPointId)) {
            session.accessPointId = accessPointId;
            if (!accessPointId.equals(cart.accessPointId) && cart.reservation == null) {
                cart.accessPointId = accessPointId;
                cart.version++;
            }
        }
        ObjectNode body = obj(
                "sessionData", obj("isFirstVisit", firstVisit, "isHuman", true,
                        "isPreferredStore", session.accessPointId != null),
                "customer", customerJson(customer),
                "cart", CartApi.cartJson(mShop, cart),
                "cartVersion", cart.version);
        if (session.postalCode != null) {
            body.set("serviceAvailability", CatalogApi.availabilityJson(mShop, session.postalCode));
        }
        if (!customer.guest) {
            Shop.Order next = mShop.nextOrder(customer.id);
            Shop.Order previous = null;
            for (Shop.Order order : mShop.ordersOf(customer.id)) {
                String state = OrderApi.state(mShop, order);
                if (("DELIVERED".equals(state) || "PICKEDUP".equals(state))
                        && (previous == null || order.reservation.end.isAfter(previous.reservation.end))) {
                    previous = order;
                }
            }
            body.set("order", obj("orderCount", mShop.ordersOf(customer.id).size(),
                    "orderNext", next == null ? null : OrderApi.orderJson(mShop, next, null),
                    "orderPrevious", previous == null ? null : OrderApi.orderJson(mShop, previous, null)));
            body.set("favorites", GroceryBackend.JSON.valueToTree(customer.favorites));
            body.set("availablePlans", obj("plans", plansJson()));
        }
        return ok(body);
    }

    private GroceryBackend.Reply signIn(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.findByEmail(call.text("login"));
        String password = call.text("password");
        if (customer == null || password == null || !password.equals(customer.password)) {
            return error(401, "INVALID_CREDENTIALS", "The email or password is not correct.");
        }
        mShop.signIn(call.session, customer);
        return persisted(call.session, customer, ok(obj("vid", customer.id, "action", "SIGNED_IN")));
    }

    /** The sign-in's answer with a new session persistence id for the customer. */
    private GroceryBackend.Reply persisted(Shop.Session session, Shop.Customer customer, GroceryBackend.Reply reply) {
        String persistenceId = UUID.randomUUID().toString();
        mPersistedCustomers.put(persistenceId, customer.id);
        mSessionPersistenceIds.put(session.token, persistenceId);
        reply.headers.put(SESSION_PERSISTENCE_HEADER, persistenceId);
        return reply;
    }

    private GroceryBackend.Reply signOut(GroceryBackend.Call call) {
        mPersistedCustomers.remove(mSessionPersistenceIds.remove(call.session.token));
        mShop.signInAsGuest(call.session);
        return noContent();
    }

    private GroceryBackend.Reply validate(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        if (customer.guest) {
            return error(401, "UNAUTHORIZED", "Sign in first.");
        }
        return ok(obj("id", customer.id, "token", call.session.token));
    }

    private GroceryBackend.Reply createAccount(GroceryBackend.Call call) {
        String email = call.text("email");
        String password = call.text("password");
        if (email == null || !email.contains("@") || password == null || password.isEmpty()) {
            return error(400, "INVALID_CREDENTIALS", "An email and a password are needed.");
        }
        if (mShop.findByEmail(email) != null) {
            return error(409, "CUSTOMER_EXISTS", "An account with this email already exists.");
        }
        Shop.Customer customer = new Shop.Customer(mShop.newId("c-"), false);
        customer.email = email;
        customer.password = password;
        customer.firstName = call.text("firstName");
        customer.lastName = call.text("lastName");
        customer.emailPreference = call.body.path("emailPreference").asBoolean();
        mShop.customers.put(customer.id, customer);
        mShop.signIn(call.session, customer);
        return persisted(call.session, customer, ok(obj("vid", customer.id, "action", "ACCOUNT_CREATED")));
    }

    private GroceryBackend.Reply customer(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        if (customer.guest) {
            return error(401, "UNAUTHORIZED", "Sign in first.");
        }
        return ok(obj("customer", customerJson(customer)));
    }

    ObjectNode customerJson(Shop.Customer customer) {
        if (customer.guest) {
            return obj("id", customer.id, "type", "GUEST");
        }
        List<JsonNode> payments = new ArrayList<>();
        customer.cards.values().forEach(card -> payments.add(paymentJson(customer, card)));
        return obj("id", customer.id, "type", "CUSTOMER",
                "basic", obj("firstName", customer.firstName, "lastName", customer.lastName,
                        "emailAddress", customer.email),
                "membership", customer.membership == null ? null : membershipJson(customer),
                "optInDetails", customer.optIn,
                "payments", array(payments),
                "addresses", array(new ArrayList<JsonNode>(addressesJson(customer))),
                "isGOP", false);
    }

    private List<ObjectNode> addressesJson(Shop.Customer customer) {
        List<ObjectNode> list = new ArrayList<>();
        customer.addresses.values().forEach(address -> list.add(addressJson(address)));
        return list;
    }

    static ObjectNode addressJson(JsonNode address) {
        return obj("id", address.path("id").asText(), "line1", address.path("line1").asText(),
                "line2", address.path("line2").asText(null), "city", address.path("city").asText(),
                "state", address.path("state").asText(), "postalCode", address.path("postalCode").asText(),
                "primaryPhoneNumber", address.path("phone").asText(null), "country", "USA",
                "isDefault", address.path("isDefault").asBoolean(),
                "deliveryInstructions", address.path("deliveryInstructions").asText(null));
    }

    static ObjectNode paymentJson(Shop.Customer customer, JsonNode card) {
        JsonNode billing = customer.addresses.get(card.path("addressId").asText());
        boolean ebt = "EBT".equals(card.path("type").asText());
        return obj("id", card.path("id").asText(), "isDefault", card.path("isDefault").asBoolean(),
                "firstName", card.path("firstName").asText(), "lastName", card.path("lastName").asText(),
                "method", ebt ? "EBT" : "CREDITCARD",
                "cardInfo", obj("last4Digits", card.path("lastFour").asText(),
                        "cardExpiryDate", card.path("expiry").asText(null),
                        "cardType", card.path("type").asText(), "paymentMethod", ebt ? "EBT" : "CREDITCARD",
                        "piHash", "pi-" + card.path("id").asText()),
                "billingAddress", billing == null ? null : addressJson(billing),
                "cardBalance", card.path("balance").asText(null),
                "balanceDate", card.path("balanceDate").asText(null));
    }

    // ---- cards and addresses

    private GroceryBackend.Reply addCard(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        if (customer.guest) {
            return error(401, "UNAUTHORIZED", "Sign in first.");
        }
        String pan = call.text("encryptedPan");
        if (pan == null || pan.length() < 4) {
            return new GroceryBackend.Reply(400, obj("code", "invalid_card", "statusCode", 400));
        }
        ObjectNode card = obj("id", mShop.newId("p-"), "encryptedPan", pan,
                "encryptedCvv", call.text("encryptedCvv"), "keyId", call.text("keyId"),
                "integrityCheck", call.text("integrityCheck"), "phase", call.text("phase"),
                "type", Shop.cardType(call.text("cardType")), "lastFour", pan.substring(pan.length() - 4),
                "isDefault", customer.cards.isEmpty());
        return ok(saveCard(customer, card, call.body));
    }

    private GroceryBackend.Reply updateCard(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        ObjectNode card = customer.cards.get(call.param("id"));
        if (card == null) {
            return error(404, "payment_not_found", "No such card.");
        }
        return ok(saveCard(customer, card, call.body));
    }

    private ObjectNode saveCard(Shop.Customer customer, ObjectNode card, JsonNode body) {
        card.put("firstName", body.path("firstName").asText(card.path("firstName").asText()));
        card.put("lastName", body.path("lastName").asText(card.path("lastName").asText()));
        if (body.has("expiryYear")) {
            card.put("expiry", String.format("%04d-%02d", body.path("expiryYear").asInt(), body.path("expiryMonth").asInt()));
        }
        if (body.hasNonNull("addressLineOne")) {
            ObjectNode address = obj("id", card.has("addressId") ? card.path("addressId").asText() : mShop.newId("b-"),
                    "line1", body.path("addressLineOne").asText(), "line2", body.path("addressLineTwo").asText(null),
                    "city", body.path("city").asText(), "state", body.path("state").asText(),
                    "postalCode", body.path("postalCode").asText(), "phone", body.path("phone").asText(null));
            for (ObjectNode known : customer.addresses.values()) {
                if (known.path("line1").asText().equalsIgnoreCase(address.path("line1").asText())
                        && known.path("postalCode").asText().equals(address.path("postalCode").asText())) {
                    address = known;
                }
            }
            card.put("addressId", address.path("id").asText());
            customer.addresses.put(address.path("id").asText(), address);
        }
        customer.cards.put(card.path("id").asText(), card);
        return paymentJson(customer, card);
    }

    private GroceryBackend.Reply deleteCard(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        return customer.cards.remove(call.param("id")) == null
                ? error(404, "payment_not_found", "No such card.") : noContent();
    }

    private GroceryBackend.Reply addAddress(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        if (customer.guest) {
            return error(401, "UNAUTHORIZED", "Sign in first.");
        }
        return saveAddress(customer, obj("id", mShop.newId("a-"), "isDefault", customer.addresses.isEmpty()), call.body);
    }

    private GroceryBackend.Reply editAddress(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        ObjectNode address = customer.addresses.get(call.param("id"));
        if (address == null) {
            return error(404, "address_not_found", "No such address.");
        }
        return saveAddress(customer, address, call.body);
    }

    private GroceryBackend.Reply saveAddress(Shop.Customer customer, ObjectNode address, JsonNode body) {
        if (!body.hasNonNull("line1") || !body.hasNonNull("city") || !body.hasNonNull("state")
                || !body.path("postalCode").asText().matches("\\d{5}(-\\d{4})?")) {
            return new GroceryBackend.Reply(400, obj("code", "invalid_address", "statusCode", 400));
        }
        for (JsonNode store : mShop.stores.values()) {
            JsonNode known = store.path("address");
            if (known.path("postalCode").asText().equals(body.path("postalCode").asText().substring(0, 5))
                    && !(known.path("city").asText().equalsIgnoreCase(body.path("city").asText())
                    && known.path("state").asText().equalsIgnoreCase(body.path("state").asText()))) {
                ObjectNode suggestion = ((ObjectNode) body.deepCopy()).put("id", address.path("id").asText())
                        .put("city", known.path("city").asText()).put("state", known.path("state").asText());
                suggestion.set("phone", body.get("primaryPhoneNumber"));
                return new GroceryBackend.Reply(400, obj("code", "clarify_address", "statusCode", 400,
                        "suggestions", array(List.of(addressJson(suggestion)))));
            }
        }
        for (String field : new String[] {"line1", "line2", "city", "state", "postalCode", "deliveryInstructions"}) {
            address.set(field, body.path(field).isMissingNode() ? null : body.get(field));
        }
        address.set("phone", body.get("primaryPhoneNumber"));
        customer.addresses.put(address.path("id").asText(), address);
        return ok(addressJson(address));
    }

    private GroceryBackend.Reply deleteAddress(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        return customer.addresses.remove(call.param("id")) == null
                ? error(404, "address_not_found", "No such address.") : noContent();
    }

    private GroceryBackend.Reply deliverable(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        List<JsonNode> list = new ArrayList<>();
        for (ObjectNode address : customer.addresses.values()) {
            JsonNode accessPoint = null;
            for (JsonNode store : mShop.storesServing(address.path("postalCode").asText())) {
                for (JsonNode ap : store.path("accessPoints")) {
                    boolean inHome = "IN_HOME_DELIVERY".equals(ap.path("fulfillmentType").asText());
                    if (accessPoint == null && ap.path("fulfillmentType").asText().contains("DELIVERY")
                            && (!call.flag("inHome") || inHome)) {
                        accessPoint = CatalogApi.accessPointJson(mShop, ap, address.path("postalCode").asText());
                    }
                }
            }
            list.add(obj("address", obj("id", address.path("id").asText(), "line1", address.path("line1").asText(),
                            "line2", address.path("line2").asText(null), "city", address.path("city").asText(),
                            "state", address.path("state").asText(), "postalCode", address.path("postalCode").asText(),
                            "primaryPhoneNumber", address.path("phone").asText(null),
                            "deliveryInstructions", address.path("deliveryInstructions").asText(null)),
                    "response", obj("deliveryAccessPoint", accessPoint)));
        }
        return ok(array(list));
    }

    private GroceryBackend.Reply ebtBalance(GroceryBackend.Call call) {
        ObjectNode card = mShop.customer(call.session).cards.get(call.param("id"));
        if (card == null || call.text("transId") == null) {
            return error(404, "payment_not_found", "No such EBT card or PIN transaction.");
        }
        card.put("balanceDate", LocalDate.now(mShop.zone).toString());
        return ok(obj("ebtFoodBalance", card.path("balance").asText("0.00"), "ebtCashBalance", "0.00"));
    }

    private GroceryBackend.Reply ebtInitiate(GroceryBackend.Call call) {
        ObjectNode card = mShop.customer(call.session).cards.get(call.param("id"));
        if (card == null) {
            return error(404, "payment_not_found", "No such EBT card.");
        }
        card.put("transId", mShop.newId("trans-"));
        return ok(obj("paymentHandle", "ph-" + card.path("id").asText(), "accuId", mShop.newId("accu-"),
                "transId", card.path("transId").asText()));
    }

    // ---- favorites

    private GroceryBackend.Reply favoriteIds(GroceryBackend.Call call) {
        return ok(GroceryBackend.JSON.valueToTree(mShop.customer(call.session).favorites));
    }

    private GroceryBackend.Reply favorite(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        String id = call.text("USItemId");
        if (customer.guest) {
            return error(401, "UNAUTHORIZED", "Sign in first.");
        }
        if (id == null || !mShop.products.containsKey(id)) {
            return error(404, "product_not_found", "No such product.");
        }
        if ("POST".equals(call.method)) {
            customer.favorites.add(id);
        } else {
            customer.favorites.remove(id);
        }
        return noContent();
    }

    private GroceryBackend.Reply favoriteProducts(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        List<JsonNode> favorites = new ArrayList<>();
        List<JsonNode> departments = new ArrayList<>();
        for (JsonNode department : mShop.data.path("departments")) {
            int first = favorites.size();
            for (String id : customer.favorites) {
                JsonNode product = mShop.products.get(id);
                if (product.path("aisle").asText().startsWith(department.path("id").asText() + "_")) {
                    favorites.add(CatalogApi.productJson(mShop, product, true));
                }
            }
            if (favorites.size() > first) {
                departments.add(obj("id", department.path("id").asText(), "name", department.path("name").asText(),
                        "count", favorites.size() - first, "deptIndex", first));
            }
        }
        int offset = Math.min(parseInt(call.query("offset"), 0), favorites.size());
        int count = parseInt(call.query("count"), favorites.size());
        return ok(obj("products", array(favorites.subList(offset, Math.min(favorites.size(), offset + count))),
                "filters", obj("categories", GroceryBackend.JSON.createArrayNode()
                        .add(obj("name", "Departments", "values", array(departments)))),
                "totalCount", favorites.size()));
    }

    static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- push registration and referral links

    private GroceryBackend.Reply registerDevice(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customers.get(call.param("customer"));
        String token = call.query("registration-id");
        if (customer == null || customer.guest || token == null || token.isEmpty()) {
            return error(400, "bad_request", "A known customer and a registration id are needed.");
        }
        customer.devices.put(String.valueOf(call.query("phone-uuid")), token);
        return noContent();
    }

    private GroceryBackend.Reply unregisterDevice(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customers.get(call.query("customerID"));
        if (customer == null || customer.devices.remove(String.valueOf(call.query("device-fingerprint"))) == null) {
            return error(404, "device_not_found", "No such device registration.");
        }
        return noContent();
    }

    /** Stand-in for the referral-link provider: one stable link per referring customer and campaign. */
    private GroceryBackend.Reply referralCode(GroceryBackend.Call call) {
        String customerId = call.body.path("customer").path("id").asText(null);
        int campaign = call.body.path("campaign").path("id").asInt();
        if (customerId == null || !call.body.path("customer").hasNonNull("email")) {
            return error(400, "bad_request", "customer.id and customer.email are needed.");
        }
        String code = Integer.toHexString((customerId + "/" + campaign).hashCode());
        return ok(obj("trackable_link", "https://shop.example/r/" + code,
                "campaign", obj("referral_incentive", obj("type", "credit", "value", "10.00"))));
    }

    /** Stand-in for the short-link host: a short link's code redirects to the link seeded for it. */
    private GroceryBackend.Reply shortLink(GroceryBackend.Call call) {
        String link = mShop.data.path("shortLinks").path(call.param("code")).asText(null);
        return link == null ? error(404, "not_found", "No such short link.") : GroceryBackend.redirect(link);
    }

    // ---- membership

    private ArrayNode plansJson() {
        List<JsonNode> plans = new ArrayList<>();
        for (JsonNode plan : mShop.data.path("plans")) {
            plans.add(planJson(plan, null));
        }
        return array(plans);
    }

    private static ObjectNode planJson(JsonNode plan, JsonNode chosenTenure) {
        List<JsonNode> tenures = new ArrayList<>();
        for (JsonNode tenure : plan.path("tenures")) {
            tenures.add(tenureJson(tenure));
        }
        return obj("id", plan.path("id").asInt(), "name", plan.path("name").asText(),
                "displayName", plan.path("displayName").asText(), "description", plan.path("description").asText(),
                "tenures", array(tenures), "tenure", chosenTenure == null ? null : tenureJson(chosenTenure));
    }

    private static ObjectNode tenureJson(JsonNode tenure) {
        return obj("id", tenure.path("id").asInt(), "name", tenure.path("name").asText(),
                "price", tenure.path("price").asText(),
                "freeTrial", tenure.path("trialDays").asInt() > 0
                        ? obj("duration", tenure.path("trialDays").asInt(), "unit", "DAY") : null,
                "isDefaultTenure", tenure.path("isDefaultTenure").asBoolean());
    }

    private GroceryBackend.Reply plans(GroceryBackend.Call call) {
        if (call.query("storeId") != null && !mShop.stores.containsKey(call.query("storeId"))) {
            return error(404, "store_not_found", "No such store.");
        }
        return ok(obj("plans", plansJson()));
    }

    private JsonNode plan(int planId) {
        for (JsonNode plan : mShop.data.path("plans")) {
            if (plan.path("id").asInt() == planId) {
                return plan;
            }
        }
        return null;
    }

    private static JsonNode tenure(JsonNode plan, int tenureId) {
        for (JsonNode tenure : plan.path("tenures")) {
            if (tenure.path("id").asInt() == tenureId) {
                return tenure;
            }
        }
        return null;
    }

    ObjectNode membershipJson(Shop.Customer customer) {
        Shop.Membership m = customer.membership;
        JsonNode plan = plan(m.planId);
        JsonNode tenure = tenure(plan, m.tenureId);
        String status = m.status;
        LocalDate today = LocalDate.now(mShop.zone);
        if (m.endDate.isBefore(today)) {
            status = "EXPIRED";
        } else if ("TRIAL".equals(status) && m.trialEndDate.isBefore(today)) {
            status = "ACTIVE";
        }
        return obj("status", status, "id", m.id, "customerId", customer.id, "plan", planJson(plan, tenure),
                "renew", obj("renewState", m.autoRenew ? "AUTO_RENEW" : "NO_RENEW", "autoRenewal", m.autoRenew,
                        "nextBillingDate", m.autoRenew ? m.endDate.toString() : null),
                "cancel", m.cancelledDate == null ? null : obj("cancelCode", "CUSTOMER_REQUEST",
                        "canceledBy", "CUSTOMER", "canceledDate", m.cancelledDate),
                "transactions", GroceryBackend.JSON.createArrayNode(),
                "paymentPreferenceId", m.paymentPreferenceId, "startDate", m.startDate.toString(),
                "endDate", m.endDate.toString(), "enrolledStoreId", m.storeId,
                "enrolledAddressPreferenceId", m.addressPreferenceId, "enrolledDate", m.startDate.toString(),
                "freeTrialStartDate", m.trialEndDate.isAfter(m.startDate) ? m.startDate.toString() : null,
                "freeTrialEndDate", m.trialEndDate.isAfter(m.startDate) ? m.trialEndDate.toString() : null,
                "enrolledStoreTimeZone", mShop.zone.getId(),
                "supportedBenefitsCodes", plan.path("benefitsCodes"));
    }

    private GroceryBackend.Reply membership(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        if (customer.guest) {
            return error(401, "UNAUTHORIZED", "Sign in first.");
        }
        if (customer.membership == null) {
            return error(404, "membership_not_found", "No membership.");
        }
        return ok(membershipJson(customer));
    }

    private GroceryBackend.Reply startMembership(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        if (customer.guest) {
            return error(401, "UNAUTHORIZED", "Sign in first.");
        }
        if (customer.membership != null && !customer.membership.endDate.isBefore(LocalDate.now(mShop.zone))) {
            return error(400, "active_membership", "There is already a membership.");
        }
        Shop.Membership membership = new Shop.Membership();
        membership.id = Integer.parseInt(mShop.newId(""));
        membership.startDate = LocalDate.now(mShop.zone);
        GroceryBackend.Reply invalid = applyMembership(customer, membership, call.body);
        if (invalid != null) {
            return invalid;
        }
        JsonNode tenure = tenure(plan(membership.planId), membership.tenureId);
        membership.trialEndDate = membership.startDate.plusDays(tenure.path("trialDays").asInt());
        membership.endDate = membership.trialEndDate.plusMonths(tenure.path("months").asInt(1));
        membership.status = tenure.path("trialDays").asInt() > 0 ? "TRIAL" : "ACTIVE";
        customer.membership = membership;
        customer.optIn = null;
        return ok(membershipJson(customer));
    }

    /** Checks and takes the plan, tenure, store, card and address of a membership request; an error reply when one is wrong. */
    private GroceryBackend.Reply applyMembership(Shop.Customer customer, Shop.Membership membership, JsonNode body) {
        if (body.has("planId")) {
            JsonNode plan = plan(body.path("planId").asInt());
            if (plan == null || tenure(plan, body.path("tenureId").asInt()) == null) {
                return error(400, "bad_request", "No such plan or tenure.");
            }
            membership.planId = body.path("planId").asInt();
            membership.tenureId = body.path("tenureId").asInt();
        }
        if (body.has("paymentPreferenceId")) {
            if (!customer.cards.containsKey(body.path("paymentPreferenceId").asText())) {
                return error(400, "payment_not_found", "No such card.");
            }
            membership.paymentPreferenceId = body.path("paymentPreferenceId").asText();
        }
        if (body.has("addressPreferenceId")) {
            JsonNode address = customer.addresses.get(body.path("addressPreferenceId").asText());
            if (address == null) {
                return error(400, "fetch_address_error", "No such address.");
            }
            if (mShop.storesServing(address.path("postalCode").asText()).isEmpty()) {
                return error(400, "address_not_eligible", "The address is outside the delivery area.");
            }
            membership.addressPreferenceId = address.path("id").asText();
        }
        if (body.has("storeId")) {
            membership.storeId = body.path("storeId").asText();
        }
        if (body.has("autoRenew")) {
            membership.autoRenew = body.path("autoRenew").asBoolean();
        }
        return null;
    }

    private GroceryBackend.Reply updateMembership(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        if (customer.membership == null) {
            return error(404, "membership_not_found", "No membership.");
        }
        GroceryBackend.Reply invalid = applyMembership(customer, customer.membership, call.body);
        return invalid != null ? invalid : ok(membershipJson(customer));
    }

    private GroceryBackend.Reply cancelMembership(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        if (customer.membership == null) {
            return error(404, "membership_not_found", "No membership.");
        }
        customer.membership.autoRenew = false;
        customer.membership.cancelledDate = LocalDate.now(mShop.zone).toString();
        return noContent();
    }

    private GroceryBackend.Reply optIn(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        JsonNode plan = plan(call.body.path("planId").asInt());
        if (customer.guest) {
            return error(401, "UNAUTHORIZED", "Sign in first.");
        }
        if (plan == null || tenure(plan, call.body.path("tenureId").asInt()) == null) {
            return error(400, "bad_request", "No such plan or tenure.");
        }
        customer.optIn = obj("id", Integer.parseInt(mShop.newId("")), "customerId", customer.id,
                "planId", call.body.path("planId").asInt(), "tenureId", call.body.path("tenureId").asInt(),
                "enrolledStoreId", call.text("storeId"));
        return ok(customer.optIn);
    }

    private GroceryBackend.Reply getOptIn(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        return customer.optIn == null ? error(404, "membership_not_found", "No opt-in.") : ok(customer.optIn);
    }
}
