/*
 * Grocery service stand-in (see GroceryBackend): the CXO checkout. A purchase contract is made
 * from the customer's cart; access point, slot, payments and promotions are set on it, and placing
 * it turns the cart into an order (stock taken, slot kept, cart emptied). Amends make a contract
 * from an order's lines (the order AMEND_IN_PROGRESS on it until submitted) and write it back to
 * the order on submit.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.GroceryBackend.array;
import static backend.GroceryBackend.obj;
import static backend.GroceryBackend.ok;

final class CheckoutApi {

    private final Shop mShop;

    private CheckoutApi(Shop shop) {
        mShop = shop;
    }

    static void register(GroceryBackend server, Shop shop) {
        CheckoutApi api = new CheckoutApi(shop);
        String base = "/v3/api/checkout/contract";
        server.route("POST", base, api::create);
        server.route("GET", base + "/ebt-balance", api::ebtBalanceByCustomer);
        server.route("GET", base + "/{id}", api::get);
        server.route("PUT", base + "/{id}/fulfillment", api::updateAccessPoint);
        server.route("POST", base + "/{id}/fulfillment", api::reserveSlot);
        server.route("PUT", base + "/{id}/payments", api::setPayments);
        server.route("PUT", base + "/{id}/payAtPickup", api::payAtPickup);
        server.route("PUT", base + "/{id}/payments/{paymentId}", api::setPaymentAmount);
        server.route("POST", base + "/{id}/promotions", api::applyPromotion);
        server.route("DELETE", base + "/{id}/promotions/{promotionId}", api::removePromotion);
        server.route("PUT", base + "/{id}/order", api::placeOrder);
        server.route("POST", base + "/amend/{orderId}", api::amend);
        server.route("PUT", base + "/{id}/amend", api::submitAmend);
        server.route("POST", base + "/{id}/acculynk", api::initAcculynk);
        server.route("POST", base + "/{id}/payments/{paymentId}/initiate-acculynk", api::initiateAcculynkForPayment);
        server.route("POST", base + "/{id}/ebt-balance", api::ebtBalance);
        server.route("POST", "/v3/api/checkout/customer/{customerId}/initiate-acculynk/{cardId}", api::initiateAcculynk);
        server.route("POST", "/v4/api/orders/{orderId}/reservation", api::amendSlot);
    }

    private static GroceryBackend.Reply failure(int status, String code, String pangaeaError, ObjectNode details) {
        return new GroceryBackend.Reply(status, obj("statusCode", status, "code", code,
                "pangaeaErrors", pangaeaError == null ? null : GroceryBackend.JSON.createArrayNode().add(pangaeaError),
                "details", details));
    }

    private Shop.Contract own(GroceryBackend.Call call) {
        Shop.Contract contract = mShop.contracts.get(call.param("id"));
        return contract != null && contract.customerId.equals(call.session.customerId) ? contract : null;
    }

    private static GroceryBackend.Reply notFound() {
        return failure(404, "contract_not_found", "404.CHECKOUT_SERVICE.100", null);
    }

    private GroceryBackend.Reply create(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        if (customer.guest) {
            return failure(401, "UNAUTHORIZED", null, null);
        }
        Shop.Cart cart = mShop.ownCart(call.session, call.text("crt"));
        if (cart == null) {
            return failure(404, "cart_not_found", "404.CART_SERVICE.100", null);
        }
        if (cart.lines.isEmpty()) {
            return failure(400, "empty_cart", "400.CHECKOUT_SERVICE.400", null);
        }
        Shop.Contract contract = new Shop.Contract(mShop.newId("pc-"), cart.id, customer.id);
        for (ObjectNode card : customer.cards.values()) {
            if (card.path("isDefault").asBoolean() && !"EBT".equals(card.path("type").asText())) {
                contract.payments.add(card);
            }
        }
        mShop.contracts.put(contract.id, contract);
        return ok(contractJson(contract));
    }

    private GroceryBackend.Reply get(GroceryBackend.Call call) {
        Shop.Contract contract = own(call);
        return contract == null ? notFound() : ok(contractJson(contract));
    }

    private GroceryBackend.Reply updateAccessPoint(GroceryBackend.Call call) {
        Shop.Contract contract = own(call);
        if (contract == null) {
            return notFound();
        }
        Shop.Cart cart = mShop.carts.get(contract.cartId);
        JsonNode ap = mShop.accessPoints.get(call.text("accessPointId"));
        String addressId = call.text("addressId");
        if (ap == null || (addressId != null && !mShop.customer(call.session).addresses.containsKey(addressId))) {
            return failure(400, "invalid_access_point", "400.CHECKOUT_SERVICE.1204", null);
        }
        if (!ap.path("id").asText().equals(cart.accessPointId)) {
            mShop.release(cart.reservation);
            cart.reservation = null;
        }
        cart.accessPointId = ap.path("id").asText();
        cart.addressId = ap.path("fulfillmentType").asText().contains("DELIVERY") ? addressId : null;
        cart.version++;
        return ok(contractJson(contract));
    }

    private GroceryBackend.Reply reserveSlot(GroceryBackend.Call call) {
        Shop.Contract contract = own(call);
        if (contract == null) {
            return notFound();
        }
        JsonNode group = call.body.path("groups").path(0);
        Shop.Cart cart = mShop.carts.get(contract.cartId);
        Shop.Slot slot = mShop.slot(group.path("pickupSlotId").asText(null), null);
        if (slot == null || !slot.accessPointId.equals(group.path("pickupAccesspointId").asText())) {
            return failure(400, "slot_not_available", "400.CHECKOUT_SERVICE.3008", null);
        }
        if (mShop.reserve(cart, slot.id) == null) {
            return failure(400, "slot_not_available", "400.CHECKOUT_SERVICE.3008", null);
        }
        return ok(contractJson(contract));
    }

    private GroceryBackend.Reply setPayments(GroceryBackend.Call call) {
        Shop.Contract contract = own(call);
        if (contract == null) {
            return notFound();
        }
        Shop.Customer customer = mShop.customer(call.session);
        JsonNode items = call.body.isArray() ? call.body
                : call.body.has("payments") ? call.body.path("payments") : call.body.path("paymentDetails");
        List<ObjectNode> chosen = new ArrayList<>();
        for (JsonNode item : items) {
            ObjectNode card = customer.cards.get(item.path("preferenceId").asText());
            if (card == null) {
                return failure(400, "payment_not_found", null, obj("code", "400.CHECKOUT_SERVICE.407",
                        "description", "The card is not on this account."));
            }
            chosen.add(card);
        }
        if (chosen.isEmpty()) {
            return failure(400, "no_payment", "400.CHECKOUT_SERVICE.411", null);
        }
        contract.payments.clear();
        contract.payments.addAll(chosen);
        contract.payAtPickup = false;
        return ok(contractJson(contract));
    }

    private GroceryBackend.Reply payAtPickup(GroceryBackend.Call call) {
        Shop.Contract contract = own(call);
        if (contract == null) {
            return notFound();
        }
        if (mShop.accessPoints.get(mShop.carts.get(contract.cartId).accessPointId).path("fulfillmentType").asText().contains("DELIVERY")) {
            return failure(400, "pay_at_pickup_not_allowed", "400.CHECKOUT_SERVICE.460", null);
        }
        contract.payments.clear();
        contract.payAtPickup = true;
        return ok(contractJson(contract));
    }

    private GroceryBackend.Reply setPaymentAmount(GroceryBackend.Call call) {
        Shop.Contract contract = own(call);
        if (contract == null) {
            return notFound();
        }
        for (ObjectNode card : contract.payments) {
            if (card.path("id").asText().equals(call.param("paymentId"))) {
                card.put("amount", Shop.text(Shop.money(call.body.path("amount").asText())));
                return ok(contractJson(contract));
            }
        }
        return failure(400, "payment_not_found", null, obj("code", "400.CHECKOUT_SERVICE.407"));
    }

    private GroceryBackend.Reply applyPromotion(GroceryBackend.Call call) {
        Shop.Contract contract = own(call);
        if (contract == null) {
            return notFound();
        }
        String code = call.body.path("coupons").path(0).asText("");
        for (JsonNode promotion : mShop.data.path("promotions")) {
            if (promotion.path("code").asText().equalsIgnoreCase(code)) {
                BigDecimal subTotal = mShop.subTotal(lines(contract));
                BigDecimal minimum = Shop.money(promotion.path("minSubtotal").asText());
                if (subTotal.compareTo(minimum) < 0) {
                    return failure(400, "promotion_not_applicable", null, obj("code", "400.CHECKOUT_SERVICE.620",
                            "description", promotion.path("description").asText() + ": the subtotal must be $" + minimum + " or more.",
                            "minThreshold", Shop.text(minimum), "newSubtotal", Shop.text(subTotal)));
                }
                contract.promotions.put(promotion.path("id").asText(), Shop.money(promotion.path("amount").asText()));
                return ok(contractJson(contract));
            }
        }
        return failure(400, "invalid_promotion_code", null, obj("code", "400.CHECKOUT_SERVICE.621",
                "description", "This code isn't valid."));
    }

    private GroceryBackend.Reply removePromotion(GroceryBackend.Call call) {
        Shop.Contract contract = own(call);
        if (contract == null) {
            return notFound();
        }
        contract.promotions.remove(call.param("promotionId"));
        return ok(contractJson(contract));
    }

    private GroceryBackend.Reply placeOrder(GroceryBackend.Call call) {
        Shop.Contract contract = own(call);
        if (contract == null) {
            return notFound();
        }
        if (contract.orderId != null) {
            return ok(contractJson(contract));
        }
        Shop.Cart cart = mShop.carts.get(contract.cartId);
        GroceryBackend.Reply invalid = checkOrder(contract, cart.lines, cart.reservation, call.body);
        if (invalid != null) {
            return invalid;
        }
        Shop.Customer customer = mShop.customer(call.session);
        Shop.Order order = new Shop.Order(mShop.newId("o-"), customer.id);
        order.accessPointId = cart.accessPointId;
        order.address = cart.addressId == null ? null : customer.addresses.get(cart.addressId).deepCopy();
        order.lines = new LinkedHashMap<>(cart.lines);
        cart.lines.forEach((id, quantity) -> {
            order.unitPrices.put(id, Shop.money(mShop.products.get(id).path("price").asText()));
            mShop.stock.merge(id, -(int) Math.ceil(quantity.doubleValue()), Integer::sum);
        });
        order.reservation = cart.reservation;
        order.promotions = promotionTotal(contract);
        for (ObjectNode card : contract.payments) {
            ObjectNode payment = card.deepCopy();
            JsonNode billing = customer.addresses.get(card.path("addressId").asText());
            payment.set("billingAddress", billing == null ? null : AccountApi.addressJson(billing));
            order.payments.add(payment);
        }
        order.deliveryInstructions = call.body.path("shipping").path("deliveryInstructions").asText(null);
        order.sms = call.body.path("acceptSMSOptInDisclosure").asBoolean() ? call.text("mobileNumber") : null;
        order.submitted = System.currentTimeMillis();
        order.lastModified = order.submitted;
        mShop.orders.put(order.id, order);
        contract.orderId = order.id;
        cart.lines.clear();
        cart.reservation = null;
        cart.version++;
        return ok(contractJson(contract));
    }

    /** The rules an order must meet before it is placed or amended; an error reply when one fails. */
    private GroceryBackend.Reply checkOrder(Shop.Contract contract, Map<String, BigDecimal> lines,
                                            Shop.Reservation reservation, JsonNode request) {
        if (lines.isEmpty()) {
            return failure(400, "empty_cart", "400.CHECKOUT_SERVICE.400", null);
        }
        if (reservation == null || reservation.expiry.isBefore(java.time.ZonedDateTime.now(mShop.zone))) {
            return failure(400, "reservation_expired", "400.CHECKOUT_SERVICE.3013", null);
        }
        BigDecimal subTotal = mShop.subTotal(lines);
        JsonNode store = mShop.storeOf(reservation.accessPointId);
        if (subTotal.compareTo(Shop.money(store.path("minCheckout").asText())) < 0) {
            return failure(400, "min_threshold_not_match", null, obj("code", "min_threshold_not_match",
                    "minThreshold", Shop.money(store.path("minCheckout").asText()).intValue(), "newSubtotal", subTotal.intValue(),
                    "description", "Orders need a subtotal of $" + store.path("minCheckout").asText() + " or more."));
        }
        List<String> outOfStock = new ArrayList<>();
        boolean alcohol = false;
        for (Map.Entry<String, BigDecimal> line : lines.entrySet()) {
            int held = contract.amendOrderId == null ? 0
                    : (int) Math.ceil(mShop.orders.get(contract.amendOrderId).lines.getOrDefault(line.getKey(), BigDecimal.ZERO).doubleValue());
            if (mShop.inStock(line.getKey()) + held < line.getValue().doubleValue()) {
                outOfStock.add(line.getKey());
            }
            alcohol |= mShop.products.get(line.getKey()).path("alcohol").asBoolean();
        }
        if (!outOfStock.isEmpty()) {
            return failure(400, "out_of_stock", null, obj("code", "400.CHECKOUT_SERVICE.650",
                    "errorLineItems", GroceryBackend.JSON.valueToTree(outOfStock), "description", "Some items are out of stock."));
        }
        if (alcohol && request != null && !request.path("acceptAlcoholDisclosure").asBoolean()) {
            return failure(400, "age_restriction_items_not_supported", "400.CHECKOUT_SERVICE.4024", null);
        }
        if (contract.payments.isEmpty() && !contract.payAtPickup) {
            return failure(400, "no_payment", "400.CHECKOUT_SERVICE.411", null);
        }
        return null;
    }

    private GroceryBackend.Reply amend(GroceryBackend.Call call) {
        Shop.Order order = mShop.orders.get(call.param("orderId"));
        if (order == null || !order.customerId.equals(call.session.customerId)) {
            return failure(404, "order_not_found", null, null);
        }
        if (call.body.path("orderVersion").asLong() != order.version || !"PLACED".equals(OrderApi.state(mShop, order))) {
            return failure(400, "order_not_amendable", "400.CHECKOUT_SERVICE.505", null);
        }
        Shop.Customer customer = mShop.customer(call.session);
        Shop.Contract contract = new Shop.Contract(mShop.newId("pc-"), mShop.cart(customer, call.session).id, customer.id);
        contract.amendOrderId = order.id;
        contract.amendLines = new LinkedHashMap<>(order.lines);
        contract.payments.addAll(order.payments);
        for (JsonNode item : call.body.path("items")) {
            JsonNode product = mShop.productByOffer(item.path("offerId").asText());
            if (product == null) {
                return failure(400, "invalid_offer", null, null);
            }
            BigDecimal quantity = item.path("quantity").decimalValue();
            if (quantity.signum() > 0) {
                contract.amendLines.put(product.path("id").asText(), quantity);
            } else {
                contract.amendLines.remove(product.path("id").asText());
            }
        }
        mShop.contracts.put(contract.id, contract);
        return ok(contractJson(contract));
    }

    private GroceryBackend.Reply submitAmend(GroceryBackend.Call call) {
        Shop.Contract contract = own(call);
        if (contract == null || contract.amendOrderId == null) {
            return notFound();
        }
        Shop.Order order = mShop.orders.get(contract.amendOrderId);
        GroceryBackend.Reply invalid = checkOrder(contract, contract.amendLines,
                order.reservation.expiry.isAfter(order.reservation.cutoff) ? order.reservation : withExpiry(order.reservation), null);
        if (invalid != null) {
            return invalid;
        }
        order.lines.forEach((id, quantity) -> mShop.stock.merge(id, (int) Math.ceil(quantity.doubleValue()), Integer::sum));
        contract.amendLines.forEach((id, quantity) -> {
            order.unitPrices.putIfAbsent(id, Shop.money(mShop.products.get(id).path("price").asText()));
            mShop.stock.merge(id, -(int) Math.ceil(quantity.doubleValue()), Integer::sum);
        });
        order.lines = new LinkedHashMap<>(contract.amendLines);
        order.version++;
        order.lastModified = System.currentTimeMillis();
        contract.orderId = order.id;
        return ok(contractJson(contract));
    }

    /** An order's slot stays held until its cut-off. */
    private static Shop.Reservation withExpiry(Shop.Reservation reservation) {
        Shop.Reservation held = new Shop.Reservation();
        held.id = reservation.id;
        held.slotId = reservation.slotId;
        held.accessPointId = reservation.accessPointId;
        held.start = reservation.start;
        held.end = reservation.end;
        held.cutoff = reservation.cutoff;
        held.price = reservation.price;
        held.expiry = reservation.cutoff;
        return held;
    }

    private GroceryBackend.Reply amendSlot(GroceryBackend.Call call) {
        Shop.Order order = mShop.orders.get(call.param("orderId"));
        if (order == null || !order.customerId.equals(call.session.customerId)) {
            return failure(404, "order_not_found", null, null);
        }
        if (call.body.path("orderVersion").asLong() != order.version || !"PLACED".equals(OrderApi.state(mShop, order))) {
            return failure(400, "order_not_amendable", "400.CHECKOUT_SERVICE.505", null);
        }
        Shop.Cart holder = new Shop.Cart("amend-" + order.id, order.customerId);
        holder.reservation = order.reservation;
        Shop.Slot slot = mShop.slot(call.text("slotId"), null);
        if (slot == null || !slot.accessPointId.equals(order.accessPointId) || mShop.reserve(holder, slot.id) == null) {
            return failure(400, "slot_not_available", "400.CHECKOUT_SERVICE.3008", null);
        }
        order.reservation = holder.reservation;
        order.version++;
        order.lastModified = System.currentTimeMillis();
        Shop.Contract contract = new Shop.Contract(mShop.newId("pc-"), mShop.cart(mShop.customer(call.session), call.session).id, order.customerId);
        contract.amendOrderId = order.id;
        contract.amendLines = order.lines;
        contract.orderId = order.id;
        contract.payments.addAll(order.payments);
        mShop.contracts.put(contract.id, contract);
        return ok(contractJson(contract));
    }

    private GroceryBackend.Reply initiateAcculynk(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        ObjectNode card = customer.cards.get(call.param("cardId"));
        if (!customer.id.equals(call.param("customerId")) || card == null || !"EBT".equals(card.path("type").asText())) {
            return failure(404, "payment_not_found", null, null);
        }
        return accuSession(card);
    }

    /** The contract's EBT card, by payment id ("pay-" + card id) or card id; null when there is none. */
    private ObjectNode ebtCard(Shop.Contract contract, String paymentId) {
        for (ObjectNode card : mShop.customers.get(contract.customerId).cards.values()) {
            String id = card.path("id").asText();
            if ("EBT".equals(card.path("type").asText()) && (paymentId == null || paymentId.equals(id) || paymentId.equals("pay-" + id))) {
                return card;
            }
        }
        return null;
    }

    private GroceryBackend.Reply accuSession(ObjectNode card) {
        String transId = mShop.newId("trans-");
        card.put("transId", transId);
        return ok(obj("paymentHandle", "ph-" + card.path("id").asText(), "accuId", mShop.newId("accu-"),
                "transId", transId, "statusCode", 200));
    }

    private GroceryBackend.Reply initAcculynk(GroceryBackend.Call call) {
        Shop.Contract contract = own(call);
        ObjectNode card = contract == null ? null : ebtCard(contract, null);
        if (card == null || !"PAP_EBT".equals(call.text("paymentType"))) {
            return contract == null ? notFound() : failure(400, "payment_not_found", null, null);
        }
        String transId = mShop.newId("trans-");
        card.put("transId", transId);
        return ok(GroceryBackend.JSON.getNodeFactory().textNode(transId));
    }

    private GroceryBackend.Reply initiateAcculynkForPayment(GroceryBackend.Call call) {
        Shop.Contract contract = own(call);
        ObjectNode card = contract == null ? null : ebtCard(contract, call.param("paymentId"));
        return card == null ? failure(404, "payment_not_found", null, null) : accuSession(card);
    }

    /** The balances of the EBT card whose PIN transaction the answer names, dated now. */
    private ObjectNode balances(ObjectNode card, BigDecimal due) {
        BigDecimal food = Shop.money(card.path("balance").asText("0.00"));
        return obj("currentSnap", Shop.text(food), "remainingSnap", Shop.text(food.subtract(due.min(food))),
                "currentCash", "0.00", "remainingCash", "0.00", "ebtBalanceTime", System.currentTimeMillis());
    }

    private GroceryBackend.Reply ebtBalance(GroceryBackend.Call call) {
        Shop.Contract contract = own(call);
        if (contract == null) {
            return notFound();
        }
        ObjectNode card = ebtCard(contract, null);
        if (card == null || !call.text("transId").equals(card.path("transId").asText(null))
                || !("pi-" + card.path("id").asText()).equals(call.text("piHash"))) {
            return failure(400, "invalid_pihash", null, null);
        }
        ObjectNode answer = contractJson(contract);
        answer.set("ebtBalances", balances(card, Shop.money(answer.path("summary").path("ebtSnapEligible").asText())));
        return ok(answer);
    }

    private GroceryBackend.Reply ebtBalanceByCustomer(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        if (!customer.id.equals(call.query("customerId"))) {
            return failure(401, "UNAUTHORIZED", null, null);
        }
        for (ObjectNode card : customer.cards.values()) {
            if ("EBT".equals(card.path("type").asText()) && String.valueOf(call.query("transId")).equals(card.path("transId").asText(null))) {
                return ok(obj("ebtBalances", balances(card, BigDecimal.ZERO), "statusCode", 200));
            }
        }
        return failure(404, "payment_not_found", null, null);
    }

    // ---- rendering

    private Map<String, BigDecimal> lines(Shop.Contract contract) {
        if (contract.amendLines != null) {
            return contract.amendLines;
        }
        if (contract.orderId != null) {
            return mShop.orders.get(contract.orderId).lines;
        }
        return mShop.carts.get(contract.cartId).lines;
    }

    private BigDecimal promotionTotal(Shop.Contract contract) {
        BigDecimal total = BigDecimal.ZERO;
        for (BigDecimal amount : contract.promotions.values()) {
            total = total.add(amount);
        }
        return total;
    }

    ObjectNode contractJson(Shop.Contract contract) {
        Shop.Order order = contract.orderId == null ? null : mShop.orders.get(contract.orderId);
        Shop.Order amended = contract.amendOrderId == null ? null : mShop.orders.get(contract.amendOrderId);
        Shop.Cart cart = mShop.carts.get(contract.cartId);
        Shop.Customer customer = mShop.customers.get(contract.customerId);
        Map<String, BigDecimal> lines = lines(contract);
        Shop.Reservation reservation = order != null ? order.reservation : amended != null ? amended.reservation : cart.reservation;
        String accessPointId = order != null ? order.accessPointId : amended != null ? amended.accessPointId : cart.accessPointId;
        JsonNode ap = mShop.accessPoints.get(accessPointId);
        JsonNode store = mShop.storeOf(accessPointId);
        boolean delivery = ap.path("fulfillmentType").asText().contains("DELIVERY");
        boolean member = customer.membership != null;

        List<JsonNode> items = new ArrayList<>();
        int quantityTotal = 0;
        BigDecimal snapEligible = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> line : lines.entrySet()) {
            JsonNode product = mShop.products.get(line.getKey());
            boolean weighed = "WEIGHT".equals(product.path("salesUnit").asText());
            BigDecimal lineTotal = Shop.lineTotal(product, line.getValue());
            quantityTotal += weighed ? 1 : line.getValue().intValue();
            if (product.path("snap").asBoolean()) {
                snapEligible = snapEligible.add(lineTotal);
            }
            items.add(obj("id", product.path("id").asText(), "offerId", Shop.offerId(product), "itemId", product.path("id").asText(),
                    "productName", product.path("name").asText(),
                    "thumbnailUrl", "https://images.shop.example/products/" + product.path("id").asText() + "-100.png",
                    "quantity", line.getValue(), "averageWeight", new BigDecimal(product.path("averageWeight").asText("1")),
                    "price", Shop.text(lineTotal), "unitPrice", product.path("price").asText(),
                    "maxQuantityPerOrder", product.path("maxAllowed").asInt(12), "isSubstitutable", true,
                    "isAlcoholic", product.path("alcohol").asBoolean(), "isSnapEligible", product.path("snap").asBoolean(),
                    "type", "REGULAR", "salesUnit", product.path("salesUnit").asText("EACH"),
                    "weightIncrement", weighed ? new BigDecimal(product.path("weightIncrement").asText("1")) : null,
                    "unitOfMeasure", weighed ? product.path("unitOfMeasure").asText("LB") : "EA", "isSubstitutionsAllowed", true));
        }
        BigDecimal subTotal = mShop.subTotal(lines);
        BigDecimal promotions = order != null ? order.promotions : promotionTotal(contract).min(subTotal);
        BigDecimal taxable = subTotal.subtract(promotions);
        BigDecimal tax = mShop.tax(taxable);
        BigDecimal shipping = reservation == null ? BigDecimal.ZERO
                : member && delivery ? Shop.money(ap.path("memberPrice").asText()) : reservation.price;
        BigDecimal grandTotal = taxable.add(tax).add(shipping);
        BigDecimal taxBefore = amended == null ? tax : mShop.tax(mShop.subTotal(amended.lines).subtract(amended.promotions));
        BigDecimal totalBefore = amended == null ? grandTotal
                : mShop.subTotal(amended.lines).subtract(amended.promotions).add(taxBefore).add(shipping);

        List<JsonNode> payments = new ArrayList<>();
        BigDecimal owed = grandTotal;
        for (ObjectNode card : contract.payments) {
            JsonNode billing = customer.addresses.get(card.path("addressId").asText());
            String paid = card.has("amount") ? card.path("amount").asText() : Shop.text(grandTotal);
            owed = owed.subtract(Shop.money(paid));
            payments.add(obj("paymentId", "pay-" + card.path("id").asText(), "preferenceId", card.path("id").asText(),
                    "amountPaid", paid,
                    "paymentType", "EBT".equals(card.path("type").asText()) ? "PAP_EBT" : "CREDITCARD",
                    "cardType", card.path("type").asText(), "lastFour", card.path("lastFour").asText(),
                    "expires", card.path("expiry").asText("").replace("-", ""),
                    "firstName", card.path("firstName").asText(), "lastName", card.path("lastName").asText(),
                    "fullName", card.path("firstName").asText() + " " + card.path("lastName").asText(),
                    "billToAddressLineOne", billing == null ? null : billing.path("line1").asText(),
                    "billToCity", billing == null ? null : billing.path("city").asText(),
                    "billToState", billing == null ? null : billing.path("state").asText(),
                    "billToPostalCode", billing == null ? null : billing.path("postalCode").asText(),
                    "piHash", "pi-" + card.path("id").asText()));
        }
        List<JsonNode> promotionList = new ArrayList<>();
        for (JsonNode promotion : mShop.data.path("promotions")) {
            if (contract.promotions.containsKey(promotion.path("id").asText())) {
                promotionList.add(obj("promotionId", promotion.path("id").asText(),
                        "coupons", GroceryBackend.JSON.createArrayNode().add(promotion.path("code").asText()),
                        "descriptionDetails", promotion.path("description").asText()));
            }
        }
        JsonNode address = cart.addressId == null ? null : customer.addresses.get(cart.addressId);
        if (order != null && order.address != null) {
            address = order.address;
        }
        return obj("id", contract.id, "cartId", contract.cartId, "items", array(items),
                "summary", obj("subTotal", Shop.text(subTotal), "taxTotal", Shop.text(tax), "grandTotal", Shop.text(grandTotal),
                        "quantityTotal", quantityTotal, "preTaxTotal", Shop.text(taxable.add(shipping)),
                        "shippingTotal", Shop.text(shipping), "weightHoldTotal", "0.00",
                        "amendDeltaTotal", Shop.text(grandTotal.subtract(totalBefore)), "deltaTaxTotal", Shop.text(tax.subtract(taxBefore)),
                        "ebtSnapEligible", Shop.text(snapEligible), "ebtCashEligible", Shop.text(grandTotal),
                        "nonEbtEligibleAmount", Shop.text(grandTotal.subtract(snapEligible).max(BigDecimal.ZERO)),
                        "fees", GroceryBackend.JSON.createArrayNode(),
                        "promotionsDiscount", promotions.signum() == 0 ? GroceryBackend.JSON.createArrayNode()
                                : GroceryBackend.JSON.createArrayNode().add(obj("amount", obj("currencyAmount", Shop.text(promotions)))),
                        "bagFee", "0.00", "amountOwed", Shop.text(owed.max(BigDecimal.ZERO))),
                "payments", array(payments),
                "allowedPaymentTypes", GroceryBackend.JSON.createArrayNode().add(obj("type", "CREDITCARD", "cvvRequired", false))
                        .add(obj("type", "PAP_EBT", "cvvRequired", false)),
                "accessPoint", obj("id", accessPointId, "name", ap.path("name").asText(), "storeId", store.path("id").asText(),
                        "minimumPurchase", store.path("minCheckout").asText(), "maximumPurchase", store.path("maxCheckout").asText(),
                        "fulfillmentType", ap.path("fulfillmentType").asText(), "supportedTimeZone", mShop.zone.getId(),
                        "allowBagFee", false, "locationInstruction", ap.path("instructions").asText(null),
                        "isStoreEbtEligible", store.path("ebt").asBoolean(), "acceptsPAP", !delivery && store.path("ebt").asBoolean(),
                        "isBagFeeMandatory", false, "isMembership", delivery, "bagFeeValue", "0.00"),
                "shipping", !delivery || address == null ? null : obj("preferenceId", address.path("id").asText(),
                        "addressLineOne", address.path("line1").asText(), "addressLineTwo", address.path("line2").asText(null),
                        "city", address.path("city").asText(), "state", address.path("state").asText(),
                        "postalCode", address.path("postalCode").asText(), "phone", address.path("phone").asText(null),
                        "deliveryInstructions", address.path("deliveryInstructions").asText(null)),
                "reservation", reservation == null ? null : obj("id", reservation.id,
                        "expiryTime", reservation.expiry.toInstant().toEpochMilli(),
                        "expired", reservation.expiry.isBefore(java.time.ZonedDateTime.now(mShop.zone)), "isCrowdSourced", false,
                        "selectedSlot", obj("id", reservation.slotId, "priority", reservation.priority,
                                "startTime", reservation.start.toInstant().toEpochMilli(), "endTime", reservation.end.toInstant().toEpochMilli(),
                                "cutoffTime", reservation.cutoff.toInstant().toEpochMilli(), "slaInMins", reservation.slaInMins,
                                "price", Shop.text(reservation.price), "accessPointId", accessPointId, "isPrimary", true,
                                "fulfillmentType", ap.path("fulfillmentType").asText(), "day", reservation.start.toLocalDate().toString())),
                "pickup", delivery ? null : obj("postalCode", store.path("address").path("postalCode").asText(),
                        "addressLineOne", store.path("address").path("line1").asText(), "city", store.path("address").path("city").asText(),
                        "state", store.path("address").path("state").asText(), "storeId", store.path("id").asText(),
                        "storeName", store.path("name").asText(), "countryCode", "USA"),
                "order", order != null ? obj("orderId", order.id, "status", OrderApi.state(mShop, order), "orderVersion", order.version)
                        : amended == null ? null : obj("orderId", amended.id, "status", "AMEND_IN_PROGRESS", "orderVersion", amended.version),
                "terms", obj("alcoholAccepted", false, "bagFeeAccepted", false),
                "promotions", array(promotionList), "statusCode", 200);
    }
}
