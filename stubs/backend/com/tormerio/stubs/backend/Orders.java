// Stand-in for the app's own backend, used by tests and the launcher: orders (the cart is the user's latest CREATED
// order), totals recomputed from catalog prices, payment through the OpenPay stand-in, cancel, history and coupons.
package com.tormerio.stubs.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.tormerio.stubs.backend.BackendServer.JSON;
import static com.tormerio.stubs.backend.BackendServer.Req;
import static com.tormerio.stubs.backend.BackendServer.Res;
import static com.tormerio.stubs.backend.BackendServer.fail;
import static com.tormerio.stubs.backend.BackendServer.noContent;
import static com.tormerio.stubs.backend.BackendServer.ok;
import static com.tormerio.stubs.backend.BackendServer.okEmpty;
import static com.tormerio.stubs.backend.BackendServer.round2;
import static com.tormerio.stubs.backend.BackendServer.text;

final class Orders {
    static final Set<String> OLD = Set.of("DELIVERED", "CANCEL_BY_CUSTOMER", "CANCEL_BY_BRANCH", "CANCEL_TIME_OUT_CUSTOMER",
            "REJECTED_BY_CUSTOMER", "REJECTED_BY_TIME_OUT_CUSTOMER");
    static final Set<String> IN_PROCESS = Set.of("PAID", "REQUEST_TO_BRANCH", "REQUEST_TO_BRANCH_SCHEDULED", "SCHEDULED",
            "IN_PROGRESS", "READY", "FULL_FILLED", "PENDING_PAID", "REJECTED_OUT_OF_STOCK", "REJECTED_BY_TIME_OUT_BRANCH");
    static final Set<String> EDITABLE = Set.of("CREATED", "REJECTED_OUT_OF_STOCK");
    static final Set<String> PAYABLE = Set.of("CREATED", "PENDING_PAID", "REJECTED_OUT_OF_STOCK", "REJECTED_BY_TIME_OUT_BRANCH");

    static final class Order {
        long id, userId, createdAt, updatedAt;
        String status = "CREATED", comments;
        Long branchId, couponId;
        ObjectNode shipping;
        final List<Line> lines = new ArrayList<>();
        double paid, returned;                              // money charged so far, money refunded so far
        final ArrayNode transactions = JSON.createArrayNode();
        final ArrayNode metadata = JSON.createArrayNode();  // one entry per charge/refund, with the lines at that moment
    }

    static final class Line {
        long id, productId, createdAt;
        int quantity;
        boolean requiredConf;
        final List<Item> items = new ArrayList<>();
    }

    static final class Item {
        long id, productId;
        int quantity;
    }

    private final BackendServer s;
    final Map<Long, Order> orders = new LinkedHashMap<>();
    private long nextOrder = 1, nextLine = 1, nextItem = 1, nextTransaction = 1;

    Orders(BackendServer s) {
        this.s = s;
    }

    Order order(long userId, long orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.userId != userId) throw fail(404, "No order " + orderId);
        return o;
    }

    void setStatus(long orderId, String status) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("No order " + orderId);
        o.status = status;
        o.updatedAt = System.currentTimeMillis();
    }

    int inProcessCount(long userId) {
        return (int) orders.values().stream().filter(o -> o.userId == userId && IN_PROCESS.contains(o.status)).count();
    }

    // ---- prices -----------------------------------------------------------------------------------

    /** An option's price as listed in the product's modifier groups, else the option product's own price. */
    private double itemPrice(long productId, long itemProductId) {
        for (JsonNode g : s.catalog.product(productId).path("localGroups")) {
            for (JsonNode option : g.path("localProducts")) {
                if (option.path("productsId").asLong() == itemProductId) return option.path("price").asDouble();
            }
        }
        return s.catalog.product(itemProductId).path("price").asDouble();
    }

    private double lineAmount(Line l) {
        double amount = s.catalog.product(l.productId).path("price").asDouble() * l.quantity;
        for (Item i : l.items) amount += itemPrice(l.productId, i.productId) * i.quantity;
        return round2(amount);
    }

    private double amount(Order o) {
        double sum = 0;
        for (Line l : o.lines) sum += lineAmount(l);
        return round2(sum);
    }

    private double discount(Order o) {
        if (o.couponId == null) return 0;
        return round2(amount(o) * s.catalog.couponPercent.getOrDefault(o.couponId, 0) / 100.0);
    }

    private double total(Order o) {
        return round2(amount(o) - discount(o));
    }

    // ---- JSON ---------------------------------------------------------------------------------------

    private ArrayNode linesJson(Order o) {
        ArrayNode list = JSON.createArrayNode();
        for (Line l : o.lines) {
            ObjectNode product = s.catalog.product(l.productId);
            ObjectNode j = list.addObject().put("id", l.id).put("createdAt", Instant.ofEpochMilli(l.createdAt).toString())
                    .put("updatedAt", Instant.ofEpochMilli(o.updatedAt).toString());
            j.set("product", s.catalog.productJson(product, o.branchId));
            j.put("priceUnit", product.path("price").asDouble()).put("requiredConf", l.requiredConf)
                    .put("outOfStock", s.catalog.isOutOfStock(o.branchId, l.productId)).put("quantity", l.quantity);
            ArrayNode items = j.putArray("items");
            for (Item i : l.items) {
                ObjectNode option = s.catalog.product(i.productId);
                ObjectNode item = items.addObject().put("id", i.id);
                item.putObject("item").put("id", i.productId).put("name", option.path("name").asText())
                        .put("price", option.path("price").asDouble()).put("description", option.path("description").asText())
                        .put("productType", option.path("productType").asText());
                item.put("createdAt", Instant.ofEpochMilli(l.createdAt).toString())
                        .put("updatedAt", Instant.ofEpochMilli(o.updatedAt).toString()).put("productId", i.productId)
                        .put("priceUnit", itemPrice(l.productId, i.productId)).put("isCustomizable", false).put("customizable", false)
                        .put("quantity", i.quantity).put("outOfStock", s.catalog.isOutOfStock(o.branchId, i.productId))
                        .put("productType", option.path("productType").asText());
            }
            j.put("amount", lineAmount(l));
        }
        return list;
    }

    ObjectNode orderJson(Order o) {
        double amount = amount(o), discount = discount(o), total = total(o);
        ObjectNode j = JSON.createObjectNode().put("id", o.id).put("updatedAt", o.updatedAt)
                .put("commercialNumber", String.format("TR-%06d", o.id));
        ArrayNode summary = j.putArray("orderProductsList");
        for (Line l : o.lines) summary.add(l.quantity + " x " + s.catalog.product(l.productId).path("name").asText());
        j.put("totalAmount", total).put("amount", amount).put("status", o.status);
        if (o.couponId != null) j.put("discount", "Descuento " + s.catalog.couponPercent.getOrDefault(o.couponId, 0) + "%");
        j.put("amountDiscount", discount).put("amountReturned", round2(o.returned))
                .put("paymentAdditional", o.paid > 0 ? round2(total - o.paid) : 0.0);
        j.set("transactions", o.transactions.deepCopy());
        j.put("statusCharged", o.paid > 0 ? "CHARGED" : o.returned > 0 ? "REFUNDED" : "PENDING").put("currency", "MXN");
        j.set("orderProducts", linesJson(o));
        if (o.branchId != null) j.set("branchOffices", s.catalog.branchJson(s.catalog.branch(o.branchId), null, null));
        if (o.shipping != null) j.set("orderShipping", o.shipping.deepCopy());
        if (o.couponId != null) j.set("promotion", couponJson(s.catalog.post(o.couponId)));
        j.put("step", o.status.equals("CREATED") ? 0 : 1);
        j.set("orderMetadata", o.metadata.deepCopy());
        if (o.comments != null) j.put("comments", o.comments);
        return j;
    }

    private ObjectNode couponJson(ObjectNode post) {
        ObjectNode c = JSON.createObjectNode().put("id", post.get("id").asLong())
                .put("title", post.path("card").path("metaValue").path("title").asText())
                .put("description", post.path("card").path("metaValue").path("description").asText())
                .put("effectiveDateStart", post.get("effectiveDateStart").asLong())
                .put("effectiveDateEnd", post.get("effectiveDateEnd").asLong());
        c.set("icon", post.get("icon").deepCopy());
        return c;
    }

    // ---- reading ------------------------------------------------------------------------------------

    /** The cart: the user's latest CREATED order, or 204 when there is none. */
    Res inProgress(Req r) {
        long uid = s.accounts.auth(r).id;
        Order cart = null;
        for (Order o : orders.values()) if (o.userId == uid && o.status.equals("CREATED")) cart = o;
        return cart == null ? noContent() : ok(orderJson(cart));
    }

    Res get(Req r) {
        long uid = s.accounts.auth(r).id;
        return ok(orderJson(order(uid, r.param("orderId"))));
    }

    /** target=OLD: finished orders; CURRENT_PROCESS: paid, unfinished ones. Newest first. */
    Res history(Req r) {
        long uid = s.accounts.auth(r).id;
        String target = r.query("target") == null ? "" : r.query("target");
        Set<String> statuses = target.equals("OLD") ? OLD : target.equals("CURRENT_PROCESS") ? IN_PROCESS : null;
        if (statuses == null) throw fail(400, "target must be OLD or CURRENT_PROCESS");
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId == uid && statuses.contains(o.status)) list.add(o);
        list.sort(Comparator.comparingLong((Order o) -> o.updatedAt).thenComparingLong(o -> o.id).reversed());
        List<ObjectNode> out = new ArrayList<>();
        for (Order o : list) out.add(orderJson(o));
        return ok(out);
    }

    // ---- writing ------------------------------------------------------------------------------------

    Res create(Req r) {
        long uid = s.accounts.auth(r).id;
        Order o = new Order();
        o.id = nextOrder++;
        o.userId = uid;
        o.createdAt = o.updatedAt = System.currentTimeMillis();
        apply(o, r.json());
        orders.put(o.id, o);
        return ok(orderJson(o));
    }

    /** Lines, branch, shipping and comments from the body; totals, status, transactions and promotion are the server's. */
    Res update(Req r) {
        long uid = s.accounts.auth(r).id;
        Order o = order(uid, r.param("orderId"));
        if (!EDITABLE.contains(o.status)) throw fail(409, "Order " + o.id + " is " + o.status);
        apply(o, r.json());
        o.updatedAt = System.currentTimeMillis();
        return ok(orderJson(o));
    }

    private void apply(Order o, JsonNode body) {
        JsonNode branch = body.get("branchOffices");
        if (branch != null && branch.hasNonNull("id")) o.branchId = s.catalog.branch(branch.get("id").asLong()).get("id").asLong();
        if (body.hasNonNull("orderShipping")) o.shipping = (ObjectNode) body.get("orderShipping").deepCopy();
        if (body.has("comments") && !body.get("comments").isNull()) o.comments = body.get("comments").asText();
        JsonNode lines = body.get("orderProducts");
        if (lines == null || !lines.isArray()) return;
        List<Line> next = new ArrayList<>();
        for (JsonNode in : lines) {
            long productId = in.path("product").path("id").asLong(-1);
            if (productId < 0) productId = in.path("productId").asLong(-1);
            s.catalog.product(productId);   // 404 when unknown
            Line line = null;
            for (Line l : o.lines) if (in.hasNonNull("id") && l.id == in.get("id").asLong()) line = l;
            if (line == null) {
                line = new Line();
                line.id = nextLine++;
                line.createdAt = System.currentTimeMillis();
            }
            Line old = line;
            line.productId = productId;
            line.quantity = Math.max(1, in.path("quantity").asInt(1));
            line.requiredConf = in.path("requiredConf").asBoolean(false);
            List<Item> items = new ArrayList<>();
            for (JsonNode i : in.path("items")) {
                long itemProduct = i.hasNonNull("productId") ? i.get("productId").asLong() : i.path("productsItemId").asLong(-1);
                s.catalog.product(itemProduct);
                Item item = null;
                for (Item x : old.items) if (i.hasNonNull("id") && x.id == i.get("id").asLong()) item = x;
                if (item == null) {
                    item = new Item();
                    item.id = nextItem++;
                }
                item.productId = itemProduct;
                item.quantity = Math.max(1, i.path("quantity").asInt(1));
                items.add(item);
            }
            line.items.clear();
            line.items.addAll(items);
            next.add(line);
        }
        o.lines.clear();
        o.lines.addAll(next);
    }

    /**
     * Charges what is owed (total minus what was paid) to the given OpenPay card (null = the customer's first card);
     * refunds when it is negative. Declined unless a test allowed charges.
     */
    Res pay(Req r) {
        Accounts.User u = s.accounts.auth(r);
        Order o = order(u.id, r.param("orderId"));
        if (!PAYABLE.contains(o.status)) throw fail(409, "Order " + o.id + " is " + o.status);
        if (o.lines.isEmpty()) throw fail(409, "Order " + o.id + " has no products");
        if (o.branchId == null) throw fail(409, "Order " + o.id + " has no branch");
        String clientId = text(r.json(), "clientId") != null ? text(r.json(), "clientId") : u.clientId;
        ObjectNode card = s.openPay.card(clientId, text(r.json(), "cardId"));
        double owed = round2(total(o) - o.paid);
        ObjectNode auth = JSON.createObjectNode().put("controlNumber", String.format("%010d", o.id * 1000 + nextTransaction))
                .put("reference", String.format("TR-%06d", o.id)).put("cardBrand", card.path("brand").asText())
                .put("cardType", "credit").put("authReqDate", Instant.now().toString()).put("authRspDate", Instant.now().toString())
                .put("customerResponseDate", Instant.now().toString()).put("cardNumber", card.path("card_number").asText())
                .put("lastFourDigits", last4(card));
        if (owed > 0 && !s.openPay.chargesAllowed) {
            return ok(auth.put("authResult", "05").put("transactionStatus", "D").put("responseMessage", "The card was declined")
                    .put("errorCode", "3001"));
        }
        if (owed != 0) record(o, u, clientId, card, owed);
        boolean later = o.shipping != null && o.shipping.hasNonNull("date")
                && LocalDate.ofInstant(Instant.ofEpochMilli(o.shipping.get("date").asLong()), ZoneId.systemDefault()).isAfter(LocalDate.now());
        o.status = o.status.equals("CREATED") && later ? "REQUEST_TO_BRANCH_SCHEDULED" : "REQUEST_TO_BRANCH";
        o.updatedAt = System.currentTimeMillis();
        if (o.couponId != null) s.catalog.state(u.id, o.couponId).action = "_VALID";
        return ok(auth.put("authResult", "00").put("transactionStatus", "A").put("responseMessage", "Approved")
                .put("authCode", String.format("%06d", (o.id * 7919 + nextTransaction) % 1_000_000)));
    }

    private static String last4(ObjectNode card) {
        String n = card.path("card_number").asText();
        return n.length() >= 4 ? n.substring(n.length() - 4) : n;
    }

    /** A charge (amount > 0) or refund (amount < 0): one transaction and one metadata entry. */
    private void record(Order o, Accounts.User u, String clientId, ObjectNode card, double amount) {
        long id = nextTransaction++;
        long now = System.currentTimeMillis();
        boolean charge = amount > 0;
        ObjectNode t = o.transactions.addObject().put("id", id).put("amount", amount).put("authorizationData", String.format("%06d", id))
                .put("methodData", "card").put("operationType", charge ? "in" : "out").put("transactionType", charge ? "charge" : "refund")
                .put("typeCharge", o.paid == 0 ? "ORDER" : "ADDITIONAL").put("status", "completed");
        Long copyId = null;
        for (ObjectNode c : u.cards) if (card.path("id").asText().equals(c.path("idCard").asText())) copyId = c.get("id").asLong();
        ObjectNode cardDto = t.putObject("card");
        if (copyId != null) cardDto.put("id", copyId);
        cardDto.put("idCard", card.path("id").asText()).put("holder", card.path("holder_name").asText())
                .put("cardBrand", card.path("brand").asText()).put("lastFourDigits", "**** " + last4(card));
        ObjectNode res = t.putObject("resOpenPay").put("id", "tr" + o.id + "x" + id).put("amount", Math.abs(amount))
                .put("creationDate", now).put("operationDate", now).put("status", "completed")
                .put("description", "Orden " + String.format("TR-%06d", o.id)).put("transactionType", charge ? "charge" : "refund")
                .put("operationType", charge ? "in" : "out").put("method", "card").put("authorization", String.format("%06d", id))
                .put("orderId", String.format("TR-%06d-%d", o.id, id)).put("customerId", clientId).put("currency", "MXN");
        res.putObject("card").put("id", card.path("id").asText()).put("holderName", card.path("holder_name").asText())
                .put("cardNumber", card.path("card_number").asText()).put("brand", card.path("brand").asText())
                .put("expirationMonth", card.path("expiration_month").asText()).put("expirationYear", card.path("expiration_year").asText())
                .put("type", "credit");
        ObjectNode m = o.metadata.addObject().put("id", id).put("amount", amount).put("status", charge ? "CHARGED" : "REFUNDED")
                .put("idCharge", id);
        m.set("orderData", linesJson(o));
        o.paid = round2(o.paid + amount);
        if (!charge) o.returned = round2(o.returned - amount);
    }

    /** Allowed until the order is finished; what was paid is refunded. */
    Res cancel(Req r) {
        Accounts.User u = s.accounts.auth(r);
        Order o = order(u.id, r.param("orderId"));
        if (OLD.contains(o.status)) throw fail(409, "Order " + o.id + " is " + o.status);
        if (o.paid > 0) {
            JsonNode first = null;
            for (JsonNode t : o.transactions) if (first == null && t.path("amount").asDouble() > 0) first = t;
            ObjectNode card = JSON.createObjectNode();
            if (first != null) {
                JsonNode c = first.path("resOpenPay").path("card");
                card.put("id", c.path("id").asText()).put("holder_name", c.path("holderName").asText())
                        .put("card_number", c.path("cardNumber").asText()).put("brand", c.path("brand").asText())
                        .put("expiration_month", c.path("expirationMonth").asText()).put("expiration_year", c.path("expirationYear").asText());
            }
            record(o, u, u.clientId, card, -o.paid);
        }
        o.status = "CANCEL_BY_CUSTOMER";
        o.updatedAt = System.currentTimeMillis();
        return ok(orderJson(o));
    }

    /** The user's effective coupons not yet redeemed or lost. */
    Res coupons(Req r) {
        long uid = s.accounts.auth(r).id;
        order(uid, r.param("orderId"));
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode p : usableCoupons(uid)) list.add(couponJson(p));
        return ok(list);
    }

    private List<ObjectNode> usableCoupons(long uid) {
        long now = System.currentTimeMillis();
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode p : s.catalog.posts.values()) {
            String action = s.catalog.state(uid, p.get("id").asLong()).action;
            if ("_COUPON".equals(text(p, "postType")) && s.catalog.effective(p, now) && !action.equals("_VALID") && !action.equals("_LOST")) {
                list.add(p);
            }
        }
        return list;
    }

    Res redeem(Req r) {
        long uid = s.accounts.auth(r).id;
        Order o = order(uid, r.param("orderId"));
        if (!o.status.equals("CREATED")) throw fail(409, "Order " + o.id + " is " + o.status);
        long couponId = r.param("couponId");
        if (usableCoupons(uid).stream().noneMatch(p -> p.get("id").asLong() == couponId)) throw fail(404, "Coupon " + couponId + " is not available");
        o.couponId = couponId;
        o.updatedAt = System.currentTimeMillis();
        return okEmpty();
    }
}
