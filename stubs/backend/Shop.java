/*
 * State of the grocery service stand-in (see GroceryBackend): the catalogue, stores and access
 * points, seeded customers and plans read from grocery-data.json, and everything the requests
 * create (sessions, carts, reservations, purchase contracts, orders, memberships). Slots are
 * computed from today's date in the stores' time zone.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Shop {

    static final int SLOT_DAYS = 7;
    static final int CUTOFF_HOURS = 2;
    private static final DateTimeFormatter SLOT_ID_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHH");

    final JsonNode data;
    final ZoneId zone;
    final BigDecimal taxRate;
    final Map<String, JsonNode> products = new LinkedHashMap<>();
    final Map<String, JsonNode> stores = new LinkedHashMap<>();
    final Map<String, JsonNode> accessPoints = new LinkedHashMap<>();
    final Map<String, String> storeOfAccessPoint = new HashMap<>();
    final Map<String, Integer> stock = new HashMap<>();

    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, Cart> carts = new HashMap<>();
    final Map<String, Contract> contracts = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Integer> bookedSlots = new HashMap<>();
    final Set<String> waitList = new LinkedHashSet<>();
    private int mNextId = 100000;

    private Shop(JsonNode data) {
        this.data = data;
        zone = ZoneId.of(data.path("timeZone").asText("America/Chicago"));
        taxRate = new BigDecimal(data.path("taxRate").asText("0"));
        for (JsonNode product : data.path("products")) {
            products.put(product.path("id").asText(), product);
            stock.put(product.path("id").asText(), product.path("stock").asInt());
        }
        for (JsonNode store : data.path("stores")) {
            stores.put(store.path("id").asText(), store);
            for (JsonNode ap : store.path("accessPoints")) {
                accessPoints.put(ap.path("id").asText(), ap);
                storeOfAccessPoint.put(ap.path("id").asText(), store.path("id").asText());
            }
        }
        for (JsonNode seed : data.path("customers")) {
            Customer customer = new Customer(seed.path("id").asText(), false);
            customer.email = seed.path("email").asText();
            customer.password = seed.path("password").asText();
            customer.firstName = seed.path("firstName").asText();
            customer.lastName = seed.path("lastName").asText();
            customer.phone = seed.path("phone").asText(null);
            for (JsonNode address : seed.path("addresses")) {
                customer.addresses.put(address.path("id").asText(), (com.fasterxml.jackson.databind.node.ObjectNode) address.deepCopy());
            }
            for (JsonNode card : seed.path("cards")) {
                customer.cards.put(card.path("id").asText(), (com.fasterxml.jackson.databind.node.ObjectNode) card.deepCopy());
            }
            seed.path("favorites").forEach(id -> customer.favorites.add(id.asText()));
            if (seed.has("membership")) {
                customer.membership = pastMembership(seed.path("membership"));
            }
            customers.put(customer.id, customer);
            for (JsonNode placed : seed.path("orders")) {
                orders.put(placed.path("id").asText(), pastOrder(customer, placed));
            }
        }
    }

    /** An order placed before the server started, its slot over daysAgo days back. */
    private Order pastOrder(Customer customer, JsonNode seed) {
        Order order = new Order(seed.path("id").asText(), customer.id);
        order.accessPointId = seed.path("accessPointId").asText();
        order.address = customer.addresses.get(seed.path("addressId").asText()).deepCopy();
        seed.path("lines").fields().forEachRemaining(line -> {
            order.lines.put(line.getKey(), new BigDecimal(line.getValue().asText()));
            order.unitPrices.put(line.getKey(), money(products.get(line.getKey()).path("price").asText()));
        });
        JsonNode ap = accessPoints.get(order.accessPointId);
        Reservation reservation = new Reservation();
        reservation.id = "res-" + order.id;
        reservation.accessPointId = order.accessPointId;
        reservation.start = LocalDate.now(zone).minusDays(seed.path("daysAgo").asInt())
                .atTime(ap.path("openHour").asInt(), 0).atZone(zone);
        reservation.end = reservation.start.plusHours(ap.path("slotHours").asInt(1));
        reservation.cutoff = reservation.start.minusHours(CUTOFF_HOURS);
        reservation.expiry = reservation.cutoff;
        reservation.price = money(ap.path("price").asText());
        reservation.slaInMins = (int) java.time.Duration.between(reservation.start, reservation.end).toMinutes();
        reservation.slotId = order.accessPointId + "-" + reservation.start.format(SLOT_ID_FORMAT);
        order.reservation = reservation;
        com.fasterxml.jackson.databind.node.ObjectNode payment = customer.cards.get(seed.path("paymentId").asText()).deepCopy();
        payment.set("billingAddress", AccountApi.addressJson(customer.addresses.get(payment.path("addressId").asText())));
        order.payments.add(payment);
        order.submitted = reservation.cutoff.minusDays(1).toInstant().toEpochMilli();
        order.lastModified = order.submitted;
        return order;
    }

    /** A membership taken daysAgo days back on the seed's plan and tenure, its trial (if any) from that day. */
    private Membership pastMembership(JsonNode seed) {
        Membership membership = new Membership();
        membership.id = seed.path("id").asInt();
        membership.planId = seed.path("planId").asInt();
        membership.tenureId = seed.path("tenureId").asInt();
        membership.storeId = seed.path("storeId").asText();
        membership.paymentPreferenceId = seed.path("paymentId").asText();
        membership.addressPreferenceId = seed.path("addressId").asText();
        membership.autoRenew = true;
        membership.startDate = LocalDate.now(zone).minusDays(seed.path("daysAgo").asInt());
        for (JsonNode plan : data.path("plans")) {
            for (JsonNode tenure : plan.path("tenures")) {
                if (plan.path("id").asInt() == membership.planId && tenure.path("id").asInt() == membership.tenureId) {
                    membership.trialEndDate = membership.startDate.plusDays(tenure.path("trialDays").asInt());
                    membership.endDate = membership.trialEndDate.plusMonths(tenure.path("months").asInt(1));
                }
            }
        }
        membership.status = membership.trialEndDate.isAfter(membership.startDate) ? "TRIAL" : "ACTIVE";
        return membership;
    }

    static Shop load() throws IOException {
        try (InputStream in = Shop.class.getResourceAsStream("grocery-data.json")) {
            if (in == null) {
                throw new IOException("grocery-data.json is not on the class path beside backend.Shop");
            }
            return new Shop(GroceryBackend.JSON.readTree(in));
        }
    }

    String newId(String prefix) {
        return prefix + (mNextId++);
    }

    // ---- people and sessions

    static final class Session {
        final String token;
        String customerId;
        String postalCode;
        String accessPointId;

        Session(String token) {
            this.token = token;
        }
    }

    static final class Customer {
        final String id;
        final boolean guest;
        String email;
        String password;
        String firstName;
        String lastName;
        String phone;
        String cartId;
        boolean emailPreference;
        final Map<String, com.fasterxml.jackson.databind.node.ObjectNode> addresses = new LinkedHashMap<>();
        final Map<String, com.fasterxml.jackson.databind.node.ObjectNode> cards = new LinkedHashMap<>();
        final Set<String> favorites = new LinkedHashSet<>();
        final Map<String, String> devices = new HashMap<>();
        Membership membership;
        com.fasterxml.jackson.databind.node.ObjectNode optIn;

        Customer(String id, boolean guest) {
            this.id = id;
            this.guest = guest;
        }
    }

    static final class Membership {
        int id;
        int planId;
        int tenureId;
        String storeId;
        String status;
        String paymentPreferenceId;
        String addressPreferenceId;
        boolean autoRenew;
        LocalDate startDate;
        LocalDate endDate;
        LocalDate trialEndDate;
        String cancelledDate;
    }

    /** The caller's session, made for a new guest when the cookie names none. */
    Session session(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) {
            session = new Session(UUID.randomUUID().toString());
            sessions.put(session.token, session);
            signInAsGuest(session);
        }
        return session;
    }

    void signInAsGuest(Session session) {
        Customer guest = new Customer(newId("g-"), true);
        customers.put(guest.id, guest);
        session.customerId = guest.id;
    }

    Customer customer(Session session) {
        return customers.get(session.customerId);
    }

    Customer findByEmail(String email) {
        for (Customer customer : customers.values()) {
            if (!customer.guest && customer.email != null && customer.email.equalsIgnoreCase(email)) {
                return customer;
            }
        }
        return null;
    }

    /** Binds the session to a registered customer; the guest's cart lines move into the customer's cart. */
    void signIn(Session session, Customer customer) {
        Customer guest = customer(session);
        session.customerId = customer.id;
        if (guest != null && guest.guest && guest.cartId != null) {
            Cart from = carts.get(guest.cartId);
            Cart to = cart(customer, session);
            for (Map.Entry<String, BigDecimal> line : from.lines.entrySet()) {
                to.lines.merge(line.getKey(), line.getValue(), BigDecimal::add);
            }
            if (!from.lines.isEmpty()) {
                to.version++;
            }
            customers.remove(guest.id);
            carts.remove(from.id);
        }
    }

    // ---- catalogue

    static String offerId(JsonNode product) {
        return "OF" + product.path("id").asText();
    }

    JsonNode productByOffer(String offerId) {
        return offerId != null && offerId.startsWith("OF") ? products.get(offerId.substring(2)) : null;
    }

    JsonNode productByUpc(String upc) {
        for (JsonNode product : products.values()) {
            if (product.path("upc").asText().equals(upc) || product.path("id").asText().equals(upc)) {
                return product;
            }
        }
        return null;
    }

    JsonNode department(String id) {
        for (JsonNode department : data.path("departments")) {
            if (department.path("id").asText().equals(id)) {
                return department;
            }
        }
        return null;
    }

    JsonNode aisle(String id) {
        for (JsonNode department : data.path("departments")) {
            for (JsonNode aisle : department.path("aisles")) {
                if (aisle.path("id").asText().equals(id)) {
                    return aisle;
                }
            }
        }
        return null;
    }

    int inStock(String productId) {
        return stock.getOrDefault(productId, 0);
    }

    static BigDecimal money(String amount) {
        return new BigDecimal(amount == null || amount.isEmpty() ? "0" : amount).setScale(2, RoundingMode.HALF_UP);
    }

    static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Price of one line: the unit price times the quantity (pounds for weighed goods). */
    static BigDecimal lineTotal(JsonNode product, BigDecimal quantity) {
        return money(product.path("price").asText()).multiply(quantity).setScale(2, RoundingMode.HALF_UP);
    }

    // ---- stores, access points, slots

    JsonNode storeOf(String accessPointId) {
        return stores.get(storeOfAccessPoint.get(accessPointId));
    }

    List<JsonNode> storesServing(String postalCode) {
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode store : stores.values()) {
            for (JsonNode code : store.path("postalCodes")) {
                if (code.asText().equals(postalCode)) {
                    found.add(store);
                }
            }
        }
        return found;
    }

    String defaultAccessPoint() {
        return accessPoints.keySet().iterator().next();
    }

    /** One slot of an access point, as computed from the date and the access point's hours. */
    static final class Slot {
        String id;
        String accessPointId;
        ZonedDateTime start;
        ZonedDateTime end;
        ZonedDateTime cutoff;
        BigDecimal price;
        BigDecimal memberPrice;
        boolean available;
        int priority;
    }

    List<Slot> slots(String accessPointId, LocalDate day, String heldSlotId) {
        JsonNode ap = accessPoints.get(accessPointId);
        List<Slot> slots = new ArrayList<>();
        if (ap == null) {
            return slots;
        }
        int length = ap.path("slotHours").asInt(1);
        ZonedDateTime now = ZonedDateTime.now(zone);
        for (int hour = ap.path("openHour").asInt(); hour + length <= ap.path("closeHour").asInt(); hour += length) {
            Slot slot = new Slot();
            slot.accessPointId = accessPointId;
            slot.start = day.atTime(hour, 0).atZone(zone);
            slot.id = accessPointId + "-" + slot.start.format(SLOT_ID_FORMAT);
            slot.end = slot.start.plusHours(length);
            slot.cutoff = slot.start.minusHours(CUTOFF_HOURS);
            slot.price = money(ap.path("price").asText());
            slot.memberPrice = money(ap.path("memberPrice").asText());
            slot.priority = slots.size();
            int booked = bookedSlots.getOrDefault(slot.id, 0) - (slot.id.equals(heldSlotId) ? 1 : 0);
            slot.available = now.isBefore(slot.cutoff) && booked < ap.path("capacity").asInt(1);
            slots.add(slot);
        }
        return slots;
    }

    Slot slot(String slotId, String heldSlotId) {
        int dash = slotId == null ? -1 : slotId.lastIndexOf('-');
        if (dash < 0 || slotId.length() - dash - 1 != 10) {
            return null;
        }
        String accessPointId = slotId.substring(0, dash);
        LocalDate day = LocalDate.parse(slotId.substring(dash + 1, dash + 9), DateTimeFormatter.BASIC_ISO_DATE);
        for (Slot slot : slots(accessPointId, day, heldSlotId)) {
            if (slot.id.equals(slotId)) {
                return slot;
            }
        }
        return null;
    }

    List<LocalDate> slotDays() {
        List<LocalDate> days = new ArrayList<>();
        LocalDate today = LocalDate.now(zone);
        for (int i = 0; i < SLOT_DAYS; i++) {
            days.add(today.plusDays(i));
        }
        return days;
    }

    // ---- carts and reservations

    static final class Reservation {
        String id;
        String slotId;
        String accessPointId;
        ZonedDateTime start;
        ZonedDateTime end;
        ZonedDateTime cutoff;
        ZonedDateTime expiry;
        BigDecimal price;
        int slaInMins;
        int priority;
    }

    static final class Cart {
        final String id;
        final String customerId;
        String accessPointId;
        String addressId;
        long version = 1;
        final Map<String, BigDecimal> lines = new LinkedHashMap<>();
        Reservation reservation;

        Cart(String id, String customerId) {
            this.id = id;
            this.customerId = customerId;
        }
    }

    Cart cart(Customer customer, Session session) {
        Cart cart = customer.cartId == null ? null : carts.get(customer.cartId);
        if (cart == null) {
            cart = new Cart(newId("cart-"), customer.id);
            cart.accessPointId = session.accessPointId != null ? session.accessPointId : defaultAccessPoint();
            carts.put(cart.id, cart);
            customer.cartId = cart.id;
        }
        return cart;
    }

    /** The cart with this id when it belongs to the caller, else null. */
    Cart ownCart(Session session, String cartId) {
        Cart cart = carts.get(cartId);
        return cart != null && cart.customerId.equals(session.customerId) ? cart : null;
    }

    BigDecimal subTotal(Map<String, BigDecimal> lines) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> line : lines.entrySet()) {
            total = total.add(lineTotal(products.get(line.getKey()), line.getValue()));
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    BigDecimal tax(BigDecimal amount) {
        return amount.multiply(taxRate).setScale(2, RoundingMode.HALF_UP);
    }

    /** Holds the slot for the cart, giving back any slot it held before. Null when the slot is gone or full. */
    Reservation reserve(Cart cart, String slotId) {
        String held = cart.reservation == null ? null : cart.reservation.slotId;
        Slot slot = slot(slotId, held);
        if (slot == null || !slot.available) {
            return null;
        }
        release(cart.reservation);
        bookedSlots.merge(slot.id, 1, Integer::sum);
        Reservation reservation = new Reservation();
        reservation.id = newId("res-");
        reservation.slotId = slot.id;
        reservation.accessPointId = slot.accessPointId;
        reservation.start = slot.start;
        reservation.end = slot.end;
        reservation.cutoff = slot.cutoff;
        reservation.price = slot.price;
        reservation.priority = slot.priority;
        reservation.slaInMins = (int) java.time.Duration.between(slot.start, slot.end).toMinutes();
        reservation.expiry = ZonedDateTime.now(zone).plusMinutes(data.path("reservationMinutes").asInt(60));
        cart.reservation = reservation;
        cart.accessPointId = slot.accessPointId;
        cart.version++;
        return reservation;
    }

    void release(Reservation reservation) {
        if (reservation != null) {
            bookedSlots.merge(reservation.slotId, -1, Integer::sum);
        }
    }

    // ---- checkout and orders

    static final class Contract {
        final String id;
        final String cartId;
        final String customerId;
        final List<com.fasterxml.jackson.databind.node.ObjectNode> payments = new ArrayList<>();
        final Map<String, BigDecimal> promotions = new LinkedHashMap<>();
        boolean payAtPickup;
        String orderId;
        /** For an amend: the order being changed. */
        String amendOrderId;
        Map<String, BigDecimal> amendLines;

        Contract(String id, String cartId, String customerId) {
            this.id = id;
            this.cartId = cartId;
            this.customerId = customerId;
        }
    }

    static final class Order {
        final String id;
        final String customerId;
        String accessPointId;
        com.fasterxml.jackson.databind.node.ObjectNode address;
        Map<String, BigDecimal> lines = new LinkedHashMap<>();
        final Map<String, BigDecimal> unitPrices = new HashMap<>();
        Reservation reservation;
        List<com.fasterxml.jackson.databind.node.ObjectNode> payments = new ArrayList<>();
        BigDecimal promotions = BigDecimal.ZERO;
        BigDecimal fees = BigDecimal.ZERO;
        BigDecimal tip;
        String state = "PLACED";
        long version = 1;
        long submitted;
        long lastModified;
        String deliveryInstructions;
        String sms;

        Order(String id, String customerId) {
            this.id = id;
            this.customerId = customerId;
        }

        BigDecimal subTotal() {
            BigDecimal total = BigDecimal.ZERO;
            for (Map.Entry<String, BigDecimal> line : lines.entrySet()) {
                total = total.add(unitPrices.get(line.getKey()).multiply(line.getValue()));
            }
            return total.setScale(2, RoundingMode.HALF_UP);
        }
    }

    List<Order> ordersOf(String customerId) {
        List<Order> found = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.customerId.equals(customerId)) {
                found.add(0, order);
            }
        }
        return found;
    }

    /** Orders still to be picked up or delivered, the soonest first. */
    Order nextOrder(String customerId) {
        Order next = null;
        for (Order order : orders.values()) {
            boolean open = !order.state.endsWith("CANCELLED") && order.reservation.end.isAfter(ZonedDateTime.now(zone));
            if (order.customerId.equals(customerId) && open
                    && (next == null || order.reservation.start.isBefore(next.reservation.start))) {
                next = order;
            }
        }
        return next;
    }

    static String cardType(String type) {
        return type == null ? "UNKNOWN" : type.toUpperCase(Locale.US);
    }
}
