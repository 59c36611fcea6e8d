/*
 * Grocery service stand-in (see GroceryBackend): app bootstrap config, the department taxonomy,
 * stores and their access points, service availability by postal code and the product catalogue
 * (aisles, search, barcode, replacements, type-ahead).
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static backend.GroceryBackend.array;
import static backend.GroceryBackend.error;
import static backend.GroceryBackend.obj;
import static backend.GroceryBackend.ok;

final class CatalogApi {

    private final Shop mShop;

    private CatalogApi(Shop shop) {
        mShop = shop;
    }

    static void register(GroceryBackend server, Shop shop) {
        CatalogApi api = new CatalogApi(shop);
        server.route("POST", "/v4/api/abs/bootstrap", api::bootstrap);
        server.route("GET", "/v3/api/tempo", api::taxonomy);
        server.route("GET", "/v3/api/store/{id}", api::store);
        server.route("GET", "/v3/api/products", api::products);
        server.route("GET", "/v3/api/products/stockup", api::stockUp);
        server.route("GET", "/v3/api/products/upc/{id}", api::product);
        server.route("GET", "/v3/api/products/{id}", api::product);
        server.route("GET", "/v3/api/AutocompletionServer", api::typeAhead);
        server.route("GET", "/v4/api/availability", api::availability);
        server.route("GET", "/v3/api/availability/store/{id}", api::storeAvailability);
        server.route("POST", "/v3/api/availability/waitlist", api::joinWaitList);
        server.route("GET", "/v3/api/opsStatus", api::opsStatus);
        server.route("GET", "/v3/api/typeahead", api::typeAhead);
        server.route("GET", "/v3/api/pages", api::pages);
    }

    // ---- config

    private GroceryBackend.Reply bootstrap(GroceryBackend.Call call) {
        JsonNode version = mShop.data.path("version");
        ObjectNode body = obj("ccm", obj("versionInfo", version, "features", mShop.data.path("features")),
                "expo", call.body.path("expo").isObject() ? call.body.path("expo") : null);
        String storeId = call.text("storeId");
        if (storeId != null && mShop.stores.containsKey(storeId)) {
            List<JsonNode> modules = new ArrayList<>();
            List<JsonNode> rollbacks = new ArrayList<>();
            for (JsonNode product : mShop.products.values()) {
                if (product.has("wasPrice")) {
                    rollbacks.add(productJson(mShop, product, false));
                }
            }
            modules.add(obj("type", "ItemCarousel", "name", "carousel-rollbacks", "matchedTrigger", obj("zone", "contentZone0"),
                    "configs", obj("title", "Rollbacks", "products", array(rollbacks), "seeAllLink", obj("title", "See all",
                            "linkText", "See all", "clickThrough", obj("type", "manual_shelf", "value", "rollbacks")))));
            int zone = 1;
            for (JsonNode department : mShop.data.path("departments")) {
                List<JsonNode> products = new ArrayList<>();
                for (JsonNode product : mShop.products.values()) {
                    if (product.path("aisle").asText().startsWith(department.path("id").asText() + "_")) {
                        products.add(productJson(mShop, product, false));
                    }
                }
                JsonNode clickThrough = obj("type", "category", "value", "walmart-grocery://cp/" + department.path("id").asText());
                modules.add(obj("type", "ItemCarousel", "name", "carousel-" + department.path("id").asText(),
                        "matchedTrigger", obj("zone", "contentZone" + zone++),
                        "configs", obj("title", department.path("name").asText(), "products", array(products),
                                "seeAllLink", obj("title", "See all", "linkText", "See all",
                                        "clickThrough", clickThrough))));
            }
            body.set("tempo", obj("modules", array(modules)));
        }
        return ok(body);
    }

    private GroceryBackend.Reply taxonomy(GroceryBackend.Call call) {
        String storeId = call.query("storeId");
        if (storeId == null || !mShop.stores.containsKey(storeId)) {
            return error(404, "store_not_found", "No such store.");
        }
        List<JsonNode> departments = new ArrayList<>();
        int rank = 0;
        for (JsonNode department : mShop.data.path("departments")) {
            List<JsonNode> aisles = new ArrayList<>();
            int count = 0;
            for (JsonNode aisle : department.path("aisles")) {
                int inAisle = productsIn(aisle.path("id").asText()).size();
                count += inAisle;
                aisles.add(obj("uid", aisle.path("id").asText(), "storeId", storeId, "count", inAisle, "rank", aisles.size(),
                        "name", obj("title", aisle.path("name").asText(), "linkText", aisle.path("name").asText(),
                                "aislePath", aisle.path("id").asText(),
                                "clickThrough", obj("type", "aisle", "value", aisle.path("id").asText()))));
            }
            departments.add(obj("uid", department.path("id").asText(), "storeId", storeId, "count", count, "rank", rank++,
                    "name", obj("title", department.path("name").asText(), "linkText", department.path("name").asText(),
                            "aislePath", department.path("id").asText(),
                            "clickThrough", obj("type", "department", "value", department.path("id").asText())),
                    "image", obj("src", "https://images.shop.example/departments/" + department.path("id").asText() + ".png"),
                    "children", array(aisles)));
        }
        return ok(obj("modules", GroceryBackend.JSON.createArrayNode().add(obj("type", "Departments",
                "name", "departmentZone", "matchedTrigger", obj("zone", call.query("zone")),
                "configs", obj("departments", array(departments))))));
    }

    // ---- stores and availability

    private GroceryBackend.Reply store(GroceryBackend.Call call) {
        JsonNode store = mShop.stores.get(call.param("id"));
        if (store == null) {
            return error(404, "store_not_found", "No such store.");
        }
        List<JsonNode> list = new ArrayList<>();
        store.path("accessPoints").forEach(ap -> list.add(accessPointJson(mShop, ap, call.session.postalCode)));
        return ok(obj("accessPointList", array(list)));
    }

    /**
     * An access point with its store, under the names the V4 availability and the store list read;
     * its distance is from the given postal code's centre, when the seed data places it.
     */
    static ObjectNode accessPointJson(Shop shop, JsonNode ap, String postalCode) {
        JsonNode store = shop.storeOf(ap.path("id").asText());
        JsonNode address = store.path("address");
        return obj("id", ap.path("id").asText(), "accessPointId", ap.path("id").asText(),
                "name", ap.path("name").asText(), "fulfillmentType", ap.path("fulfillmentType").asText(),
                "storeId", store.path("id").asText(), "assortmentStoreId", store.path("id").asText(),
                "storeName", store.path("name").asText(), "phone", store.path("phone").asText(),
                "minAmountForCheckout", new BigDecimal(store.path("minCheckout").asText()),
                "maxAmountForCheckout", new BigDecimal(store.path("maxCheckout").asText()),
                "timeZone", shop.zone.getId(),
                "address", obj("id", store.path("id").asText(), "line1", address.path("line1").asText(),
                        "city", address.path("city").asText(), "state", address.path("state").asText(),
                        "postalCode", address.path("postalCode").asText(), "primaryPhoneNumber", store.path("phone").asText()),
                "instructions", ap.path("instructions").asText(null),
                "distance", distance(shop.data.path("postalCodeLocations").path(postalCode == null ? "" : postalCode), store),
                "expressOptions", GroceryBackend.JSON.createArrayNode(),
                "isStoreEbtEligible", store.path("ebt").asBoolean(),
                "isMembership", ap.path("fulfillmentType").asText().contains("DELIVERY"),
                "membershipStartDate", ap.path("membershipStartDate").asText(null));
    }

    /** Great-circle miles between two places that have a latitude and a longitude, as "3.2 mi"; null without both. */
    static String distance(JsonNode from, JsonNode to) {
        if (!from.has("latitude") || !to.has("latitude")) {
            return null;
        }
        double lat1 = Math.toRadians(from.path("latitude").asDouble());
        double lat2 = Math.toRadians(to.path("latitude").asDouble());
        double lon = Math.toRadians(to.path("longitude").asDouble() - from.path("longitude").asDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(lon / 2), 2);
        return String.format(Locale.US, "%.1f mi", 2 * 3958.8 * Math.asin(Math.sqrt(a)));
    }

    static ObjectNode availabilityJson(Shop shop, String postalCode) {
        List<JsonNode> accessPoints = new ArrayList<>();
        Set<String> types = new LinkedHashSet<>();
        JsonNode first = null;
        for (JsonNode store : shop.storesServing(postalCode)) {
            first = first == null ? store : first;
            for (JsonNode ap : store.path("accessPoints")) {
                accessPoints.add(accessPointJson(shop, ap, postalCode));
                types.add(ap.path("fulfillmentType").asText());
            }
        }
        ObjectNode body = obj("isDefault", false, "accessPointList", array(accessPoints),
                "supportedFulfillmentTypes", GroceryBackend.JSON.valueToTree(types),
                "statusCode", 200);
        if (first == null) {
            body.put("code", "local_service_unavailable");
            body.put("message", "We don't deliver or offer pickup in " + postalCode + " yet.");
        } else {
            body.set("geo", obj("city", first.path("address").path("city").asText(),
                    "state", first.path("address").path("state").asText()));
        }
        return body;
    }

    private GroceryBackend.Reply availability(GroceryBackend.Call call) {
        String postalCode = call.query("postalCode");
        if (postalCode == null || !postalCode.matches("\\d{5}(-\\d{4})?")) {
            ObjectNode body = obj("isDefault", false, "accessPointList", GroceryBackend.JSON.createArrayNode(),
                    "code", "invalid_address", "message", "Enter a 5-digit ZIP code.", "statusCode", 400);
            return new GroceryBackend.Reply(400, body);
        }
        call.session.postalCode = postalCode;
        return ok(availabilityJson(mShop, postalCode));
    }

    private GroceryBackend.Reply storeAvailability(GroceryBackend.Call call) {
        JsonNode store = mShop.stores.get(call.param("id"));
        if (store == null) {
            return error(404, "store_not_found", "No such store.");
        }
        List<JsonNode> list = new ArrayList<>();
        Set<String> types = new LinkedHashSet<>();
        for (JsonNode ap : store.path("accessPoints")) {
            list.add(accessPointJson(mShop, ap, call.session.postalCode));
            types.add(ap.path("fulfillmentType").asText());
        }
        return ok(obj("accessPointList", array(list), "supportedFulfillmentTypes", GroceryBackend.JSON.valueToTree(types)));
    }

    private GroceryBackend.Reply joinWaitList(GroceryBackend.Call call) {
        String postalCode = call.text("postalCode");
        String email = call.text("email");
        if (postalCode == null || email == null || !email.contains("@")) {
            return error(400, "bad_request", "A ZIP code and an email are needed.");
        }
        mShop.waitList.add(postalCode + " " + email);
        return GroceryBackend.noContent();
    }

    private GroceryBackend.Reply opsStatus(GroceryBackend.Call call) {
        return ok(obj("opsStatus", obj("inMaintenance", mShop.data.path("maintenance"))));
    }

    private GroceryBackend.Reply typeAhead(GroceryBackend.Call call) {
        String query = call.query("query") == null ? "" : call.query("query").toLowerCase(Locale.US).trim();
        int limit = AccountApi.parseInt(call.query("limit"), 10);
        Set<String> suggestions = new LinkedHashSet<>();
        for (JsonNode product : mShop.products.values()) {
            String name = product.path("name").asText().split(",")[0].toLowerCase(Locale.US);
            if (!query.isEmpty() && name.contains(query) && suggestions.size() < limit) {
                suggestions.add(name);
            }
        }
        List<JsonNode> list = new ArrayList<>();
        for (String suggestion : suggestions) {
            int start = suggestion.indexOf(query);
            list.add(obj("query", suggestion, "bold_ranges", GroceryBackend.JSON.createArrayNode().add(start).add(start + query.length())));
        }
        return ok(obj("specific", array(list)));
    }

    /** A department's page: one shelf carousel of products for each of its aisles. */
    private GroceryBackend.Reply pages(GroceryBackend.Call call) {
        String id = call.query("id") != null ? call.query("id") : call.query("hierarchicalId");
        JsonNode department = id == null ? null : mShop.department(id.split("_")[0]);
        if (department == null) {
            return error(404, "page_not_found", "No page for " + id);
        }
        int limit = AccountApi.parseInt(call.query("limit"), 10);
        Shop.Customer customer = mShop.customer(call.session);
        List<JsonNode> modules = new ArrayList<>();
        for (JsonNode aisle : department.path("aisles")) {
            List<JsonNode> products = new ArrayList<>();
            for (JsonNode product : productsIn(aisle.path("id").asText())) {
                if (products.size() < limit) {
                    products.add(productJson(mShop, product, customer.favorites.contains(product.path("id").asText())));
                }
            }
            modules.add(obj("name", aisle.path("name").asText(), "type", "ShelfCarousel",
                    "configs", obj("title", aisle.path("name").asText(), "products", array(products),
                            "viewAll", obj("title", "View all", "clickThrough", obj("type", "aisle", "value", aisle.path("id").asText())))));
        }
        return ok(obj("modules", array(modules)));
    }

    // ---- products

    List<JsonNode> productsIn(String taxonomyId) {
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode product : mShop.products.values()) {
            String aisle = product.path("aisle").asText();
            if (aisle.equals(taxonomyId) || aisle.startsWith(taxonomyId + "_")) {
                found.add(product);
            }
        }
        return found;
    }

    static ObjectNode productJson(Shop shop, JsonNode product, boolean favorite) {
        String id = product.path("id").asText();
        String aisleId = product.path("aisle").asText();
        String departmentId = aisleId.substring(0, aisleId.indexOf('_'));
        JsonNode department = shop.department(departmentId);
        JsonNode aisle = shop.aisle(aisleId);
        boolean weighed = "WEIGHT".equals(product.path("salesUnit").asText());
        boolean outOfStock = shop.inStock(id) <= 0;
        String price = product.path("price").asText();
        String unit = weighed ? product.path("unitOfMeasure").asText("LB") : "EA";
        String image = "https://images.shop.example/products/" + id;
        return obj("USItemId", id, "id", id, "sku", id, "offerId", Shop.offerId(product),
                "upcs", GroceryBackend.JSON.createArrayNode().add(product.path("upc").asText()),
                "basic", obj("name", product.path("name").asText(), "maxAllowed", product.path("maxAllowed").asInt(12),
                        "isAlcoholic", product.path("alcohol").asBoolean(), "isOutOfStock", outOfStock,
                        "isSnapEligible", product.path("snap").asBoolean(),
                        "image", obj("thumbnail", image + "-100.png", "large", image + "-450.png"),
                        "primaryDepartment", obj("id", departmentId, "name", department.path("name").asText()),
                        "primaryAisle", obj("id", aisleId, "name", aisle.path("name").asText()),
                        "salesUnit", product.path("salesUnit").asText("EACH"),
                        "averageWeight", weighed ? new BigDecimal(product.path("averageWeight").asText("1")) : null,
                        "weightIncrement", weighed ? new BigDecimal(product.path("weightIncrement").asText("1")) : null,
                        "type", "REGULAR", "productUrl", "/ip/" + id),
                "detailed", obj("brand", product.path("brand").asText(null), "isImplicitFavorite", favorite,
                        "description", product.path("name").asText(), "shortDescription", product.path("name").asText()),
                "store", obj("isSoldAtStore", true, "isOutOfStock", outOfStock,
                        "price", obj("list", price, "displayPrice", price, "unit", price,
                                "previousPrice", product.path("wasPrice").asText(null),
                                "isRollback", product.has("wasPrice"),
                                "priceUnitOfMeasure", unit, "salesUnitOfMeasure", unit,
                                "salesQuantity", BigDecimal.ONE, "displayUnitPrice", "$" + price + "/" + unit.toLowerCase(Locale.US))),
                "isRollback", product.has("wasPrice"), "transactable", !outOfStock,
                "status", outOfStock ? "OUT_OF_STOCK" : "AVAILABLE");
    }

    /**
     * Product lists: by aisle or department (taxonomyNodeId), by text (query), by barcode (upc),
     * replacements for a product (replacementsFor), the customer's favorites or purchase history;
     * sorted by sort=price_low|price_high|name and paged by offset and count.
     */
    private GroceryBackend.Reply products(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        String strategy = call.query("strategy");
        String taxonomyId = call.query("id") != null ? call.query("id") : call.query("taxonomyNodeId");
        String text = call.query("query");
        List<JsonNode> found = new ArrayList<>();
        if (call.query("upc") != null) {
            JsonNode product = mShop.productByUpc(call.query("upc"));
            if (product == null) {
                return error(404, "product_not_found", "No product has this barcode.");
            }
            found.add(product);
        } else if ("replacements".equals(strategy) || call.query("replacementsFor") != null) {
            JsonNode original = mShop.productByUpc(taxonomyId != null ? taxonomyId : call.query("replacementsFor"));
            if (original == null) {
                return error(404, "product_not_found", "No such product.");
            }
            for (JsonNode product : productsIn(original.path("aisle").asText())) {
                if (product != original && mShop.inStock(product.path("id").asText()) > 0) {
                    found.add(product);
                }
            }
        } else if ("favorites".equals(strategy)) {
            customer.favorites.forEach(id -> found.add(mShop.products.get(id)));
        } else if ("purchaseHistory".equals(strategy)) {
            for (Shop.Order order : mShop.ordersOf(customer.id)) {
                order.lines.keySet().forEach(id -> {
                    if (!found.contains(mShop.products.get(id))) {
                        found.add(mShop.products.get(id));
                    }
                });
            }
        } else if (text != null) {
            String[] words = text.toLowerCase(Locale.US).trim().split("\\s+");
            for (JsonNode product : mShop.products.values()) {
                String haystack = (product.path("name").asText() + " " + product.path("brand").asText()).toLowerCase(Locale.US);
                boolean all = true;
                for (String word : words) {
                    all &= haystack.contains(word);
                }
                if (all) {
                    found.add(product);
                }
            }
        } else if (taxonomyId != null) {
            found.addAll(productsIn(taxonomyId));
        } else {
            found.addAll(mShop.products.values());
            found.sort(Comparator.comparing((JsonNode p) -> -mShop.inStock(p.path("id").asText())));
        }
        List<String> filters = call.query.get("filter");
        if (filters != null) {
            for (String filter : filters) {
                String value = filter.substring(filter.indexOf(':') + 1);
                found.removeIf(p -> !p.path("aisle").asText().equals(value) && !p.path("aisle").asText().startsWith(value + "_")
                        && !mShop.aisle(p.path("aisle").asText()).path("name").asText().equals(value)
                        && !(filter.startsWith("brand:") && p.path("brand").asText().equals(value)));
            }
        }
        String sort = call.query("sort");
        if ("price_low".equals(sort)) {
            found.sort(Comparator.comparing((JsonNode p) -> new BigDecimal(p.path("price").asText())));
        } else if ("price_high".equals(sort)) {
            found.sort(Comparator.comparing((JsonNode p) -> new BigDecimal(p.path("price").asText())).reversed());
        } else if ("name".equals(sort)) {
            found.sort(Comparator.comparing((JsonNode p) -> p.path("name").asText()));
        }
        int offset = Math.min(AccountApi.parseInt(call.query("offset"), 0), found.size());
        int count = AccountApi.parseInt(call.query("count"), 40);
        List<JsonNode> page = new ArrayList<>();
        for (JsonNode product : found.subList(offset, Math.min(found.size(), offset + count))) {
            page.add(productJson(mShop, product, customer.favorites.contains(product.path("id").asText())));
        }
        return ok(obj("strategy", strategy, "taxonomyNodeId", taxonomyId, "description", text,
                "totalCount", found.size(), "offset", offset, "products", array(page),
                "sortOptions", GroceryBackend.JSON.createArrayNode()
                        .add(obj("sortId", "relevance", "sortName", "Best match", "isDefault", sort == null))
                        .add(obj("sortId", "price_low", "sortName", "Price: low to high", "isDefault", "price_low".equals(sort)))
                        .add(obj("sortId", "price_high", "sortName", "Price: high to low", "isDefault", "price_high".equals(sort)))
                        .add(obj("sortId", "name", "sortName", "Name", "isDefault", "name".equals(sort))),
                "filters", found.isEmpty() ? GroceryBackend.JSON.createArrayNode()
                        : GroceryBackend.JSON.createArrayNode().add(aisleFilter(found))));
    }

    /** The aisles of the products found, as a filter with a count for each. */
    private ObjectNode aisleFilter(List<JsonNode> found) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        found.forEach(p -> counts.merge(p.path("aisle").asText(), 1, Integer::sum));
        List<JsonNode> values = new ArrayList<>();
        counts.forEach((aisle, count) -> values.add(obj("id", aisle, "name", mShop.aisle(aisle).path("name").asText(), "count", count)));
        return obj("display_name", "Aisle", "name", "aisle", "values", array(values));
    }

    /** Stock-up suggestions: what the customer bought before and has not in the cart, else the best stocked products. */
    private GroceryBackend.Reply stockUp(GroceryBackend.Call call) {
        Shop.Customer customer = mShop.customer(call.session);
        Shop.Cart cart = mShop.ownCart(call.session, String.valueOf(call.query("cartId")));
        List<JsonNode> candidates = new ArrayList<>();
        for (Shop.Order order : mShop.ordersOf(customer.id)) {
            order.lines.keySet().forEach(id -> {
                if (!candidates.contains(mShop.products.get(id))) {
                    candidates.add(mShop.products.get(id));
                }
            });
        }
        List<JsonNode> popular = new ArrayList<>(mShop.products.values());
        popular.sort(Comparator.comparing((JsonNode p) -> -mShop.inStock(p.path("id").asText())));
        popular.forEach(p -> {
            if (!candidates.contains(p)) {
                candidates.add(p);
            }
        });
        int count = AccountApi.parseInt(call.query("count"), 10);
        List<JsonNode> products = new ArrayList<>();
        for (JsonNode product : candidates) {
            String id = product.path("id").asText();
            if (products.size() < count && mShop.inStock(id) > 0 && (cart == null || !cart.lines.containsKey(id))) {
                products.add(productJson(mShop, product, customer.favorites.contains(id)));
            }
        }
        return ok(obj("title", "Don't forget", "products", array(products)));
    }

    private GroceryBackend.Reply product(GroceryBackend.Call call) {
        JsonNode product = mShop.productByUpc(call.param("id"));
        if (product == null) {
            return error(404, "product_not_found", "No such product.");
        }
        return ok(productJson(mShop, product, mShop.customer(call.session).favorites.contains(product.path("id").asText())));
    }
}
