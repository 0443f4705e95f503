// Stand-in for the app's own backend, used by tests and the launcher: seeded branches, menu, posts, popups, slider,
// plus per-user post state, feedback and events.
package com.tormerio.stubs.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.tormerio.stubs.backend.BackendServer.JSON;
import static com.tormerio.stubs.backend.BackendServer.Req;
import static com.tormerio.stubs.backend.BackendServer.Res;
import static com.tormerio.stubs.backend.BackendServer.fail;
import static com.tormerio.stubs.backend.BackendServer.ok;
import static com.tormerio.stubs.backend.BackendServer.okEmpty;
import static com.tormerio.stubs.backend.BackendServer.text;

final class Catalog {
    static final long DAY = 24 * 3600_000L;
    /** A user is "in range" of a coupon within this distance of a branch (or when the location is unknown). */
    static final double IN_RANGE_KM = 5.0;

    private final BackendServer s;
    final Map<Long, ObjectNode> branches = new LinkedHashMap<>();
    final List<ObjectNode> categories = new ArrayList<>();
    final Map<Long, ObjectNode> products = new LinkedHashMap<>();   // PRODUCT and COMPLEMENT (modifier options)
    final Set<String> outOfStock = new HashSet<>();                 // "branchId:productId"
    final Map<Long, ObjectNode> posts = new LinkedHashMap<>();
    final Map<Long, Integer> couponPercent = new HashMap<>();       // discount of each coupon post
    final List<ObjectNode> popups = new ArrayList<>();
    final List<ObjectNode> sliders = new ArrayList<>();
    final Map<String, ObjectNode> feedbackTemplates = new HashMap<>();

    static final class PostState {
        String action = "_NEW";
        Long scratchOn, scratchOff;
    }

    static final class Feedback {
        int id;
        long userId, targetId;
        String type;
        Integer option;
        String comments;
    }

    final Map<Long, Map<Long, PostState>> postStates = new HashMap<>();
    final Map<Long, Set<Long>> popupsShown = new HashMap<>();
    final Map<Integer, Feedback> feedback = new HashMap<>();
    final List<ObjectNode> events = new ArrayList<>();
    private int nextFeedback = 1, nextEvent = 1;

    Catalog(BackendServer s) {
        this.s = s;
        seedBranches();
        seedMenu();
        seedPosts();
    }

    // ---- seed -----------------------------------------------------------------------------------

    private void seedBranches() {
        String[] open7to22 = {"07:00:00", "22:00:00"};
        branch(1, "TormeRio Reforma", "Paseo de la Reforma", "222", "Juárez", "06600", "Ciudad de México", "CDMX",
                19.4270, -99.1677, false, new int[]{1, 2, 3}, true, open7to22, open7to22);
        branch(2, "TormeRio Condesa", "Av. Tamaulipas", "58", "Condesa", "06140", "Ciudad de México", "CDMX",
                19.4112, -99.1733, false, new int[]{1, 3}, false, new String[]{"07:00:00", "21:00:00"}, new String[]{"08:00:00", "20:00:00"});
        branch(3, "TormeRio Polanco", "Av. Presidente Masaryk", "120", "Polanco", "11560", "Ciudad de México", "CDMX",
                19.4326, -99.1947, true, new int[]{1}, false, open7to22, open7to22);
        branch(4, "TormeRio Monterrey Centro", "Av. Juárez", "800", "Centro", "64000", "Monterrey", "Nuevo León",
                25.6714, -100.3094, false, new int[]{1, 2}, true, new String[]{"06:30:00", "22:30:00"}, new String[]{"00:00:00", "00:00:00"});
    }

    /** Monday to Saturday from `week`, Sunday from `sunday` (equal times = closed that day). */
    private void branch(long id, String name, String street, String number, String suburb, String postcode, String city,
                        String state, double lat, double lon, boolean closed, int[] services, boolean driveThru,
                        String[] week, String[] sunday) {
        ObjectNode b = JSON.createObjectNode().put("id", id).put("name", name).put("commercialName", name);
        b.putObject("format").put("id", 1).put("format", "Cafetería");
        String[] serviceNames = {"", "Para llevar", "Drive thru", "Wi-Fi"};
        ArrayNode types = b.putArray("typeBranch");
        for (int t : services) types.addObject().put("id", t).put("typeBranch", serviceNames[t]);
        ArrayNode schedules = b.putArray("schedules");
        for (int day = 1; day <= 7; day++) {
            String[] hours = day == 7 ? sunday : week;
            schedules.addObject().put("id", id * 10 + day).put("day", String.valueOf(day))
                    .put("timeStart", hours[0]).put("timeEnd", hours[1]);
        }
        b.putObject("address").put("id", id).put("postcode", postcode).put("address", street).put("externalNumber", number)
                .put("suburb", suburb).put("city", city).put("state", state).put("latitude", lat).put("longitude", lon);
        b.put("coverImage", s.image("branches/" + id + ".png")).put("closedTemporarily", closed);
        ArrayNode delivery = b.putArray("delivery");
        delivery.addObject().put("id", 1).put("format", "Recoger en sucursal").put("formatData", "PICKUP");
        if (driveThru) delivery.addObject().put("id", 2).put("format", "Drive thru").put("formatData", "DRIVE_THRU");
        b.put("phone", "+52550000000" + id).put("email", "sucursal" + id + "@tormerio.example");
        branches.put(id, b);
    }

    private void seedMenu() {
        ObjectNode hot = category(1, "Café caliente", null);
        ObjectNode cold = category(2, "Bebidas frías", null);
        ObjectNode bakery = category(3, "Panadería", null);
        ObjectNode breakfast = category(4, "Desayunos", "Disponible de 7:00 a 12:00 hrs");
        // modifier options are products of type COMPLEMENT
        complement(901, "Chico", 0);
        complement(902, "Mediano", 6);
        complement(903, "Grande", 12);
        complement(911, "Leche entera", 0);
        complement(912, "Leche deslactosada", 0);
        complement(913, "Leche de almendra", 9);
        complement(921, "Shot extra de espresso", 12);
        complement(922, "Crema batida", 8);
        complement(923, "Jarabe de vainilla", 8);
        complement(931, "Bagel", 0);
        complement(932, "English muffin", 0);

        product(101, hot, "Americano", "Espresso con agua caliente.", "cafe americano negro", 32,
                sizes(1), group(2, "Extras", "Agrega a tu bebida", false, 0, 3, "RANGE", 921));
        product(102, hot, "Latte", "Espresso con leche vaporizada.", "cafe latte leche", 45,
                sizes(3), group(4, "Leche", "Elige tu leche", true, 1, 1, "SINGLE", 911, 912, 913),
                group(5, "Extras", "Agrega a tu bebida", false, 0, 3, "MULTIPLE", 921, 922, 923));
        product(103, hot, "Capuchino", "Espresso con leche y mucha espuma.", "cafe capuchino cappuccino", 45,
                sizes(6), group(7, "Leche", "Elige tu leche", true, 1, 1, "SINGLE", 911, 912, 913));
        product(111, cold, "Iced Capp", "Café frappé con crema.", "frappe helado frio", 55,
                sizes(8), group(9, "Extras", "Agrega a tu bebida", false, 0, 2, "MULTIPLE", 922, 923));
        product(112, cold, "Té helado", "Té negro con limón y hielo.", "te helado frio", 35, sizes(10));
        product(121, bakery, "Dona glaseada", "Dona clásica con glaseado.", "dona pan dulce", 18);
        product(122, bakery, "Timbits (10 piezas)", "Bolitas de dona surtidas.", "timbits dona pan", 40);
        product(123, bakery, "Croissant", "Croissant de mantequilla.", "pan croissant", 30);
        product(131, breakfast, "Bagel con queso crema", "Bagel tostado con queso crema.", "bagel desayuno", 48);
        product(132, breakfast, "Sándwich de huevo", "Huevo, queso y jamón en pan a elegir.", "sandwich huevo desayuno", 59,
                group(11, "Pan", "Elige tu pan", true, 1, 1, "SINGLE", 931, 932));

        recommend(101, 121);
        recommend(102, 121, 123);
        recommend(103, 122);
        recommend(111, 122);
        recommend(132, 101);
    }

    private ObjectNode category(long id, String name, String serviceHours) {
        ObjectNode c = JSON.createObjectNode().put("id", id).put("category", name).put("slug", (float) id);
        if (serviceHours != null) c.put("serviceHours", serviceHours);
        categories.add(c);
        return c;
    }

    private void complement(long id, String name, double price) {
        products.put(id, JSON.createObjectNode().put("id", id).put("name", name).put("description", name)
                .put("outOfStock", false).put("keywords", name.toLowerCase(Locale.ROOT)).put("enable", true)
                .put("price", price).put("productType", "COMPLEMENT"));
    }

    private ObjectNode sizes(long groupId) {
        ObjectNode g = group(groupId, "Tamaño", "Elige tu tamaño", true, 1, 1, "SINGLE", 901, 902, 903);
        g.put("isSize", true).put("size", true);
        return g;
    }

    /** A modifier group whose options are the given COMPLEMENT products, at their prices. */
    private ObjectNode group(long id, String name, String tradename, boolean mandatory, int min, int max, String inputType,
                             long... options) {
        ObjectNode g = JSON.createObjectNode().put("id", id).put("groupId", id).put("name", name).put("tradename", tradename)
                .put("isSize", false).put("size", false).put("activated", true);
        ArrayNode list = g.putArray("localProducts");
        for (long option : options) {
            ObjectNode p = products.get(option);
            list.addObject().put("id", id * 1000 + option).put("price", p.get("price").asDouble()).put("name", p.get("name").asText())
                    .put("description", p.get("description").asText()).put("productsId", option).put("productType", "COMPLEMENT")
                    .put("isCustomizable", false).put("customizable", false).put("holdPrice", false);
        }
        g.putObject("rule").put("mandatory", mandatory).put("maxProduct", max).put("min", min).put("max", max).put("inputType", inputType);
        return g;
    }

    private void product(long id, ObjectNode category, String name, String description, String keywords, double price,
                         ObjectNode... groups) {
        ObjectNode p = JSON.createObjectNode().put("id", id).put("name", name).put("description", description)
                .put("outOfStock", false).put("keywords", keywords).put("coverImage", s.image("products/" + id + ".png"))
                .put("enable", true).put("price", price);
        p.set("category", category);
        ArrayNode list = p.putArray("localGroups");
        for (ObjectNode g : groups) list.add(g);
        p.put("productType", "PRODUCT");
        p.putArray("recommendations");
        products.put(id, p);
    }

    private void recommend(long productId, long... others) {
        ArrayNode list = (ArrayNode) products.get(productId).get("recommendations");
        for (long other : others) {
            ObjectNode target = products.get(other).deepCopy();
            target.remove("recommendations");
            list.addObject().put("id", (int) (productId * 100 + other)).put("activated", true).set("products", target);
        }
    }

    private void seedPosts() {
        long now = System.currentTimeMillis();
        post(301, "_PROMOTION", "2x1 en Lattes", "Todos los martes, dos Lattes medianos por el precio de uno.", null,
                "BG_RED_TXT_WHITE", now - 7 * DAY, now + 30 * DAY, null);
        post(302, "_PROMOTION", "Timbits para compartir", "Caja de 20 Timbits a precio especial.", null,
                "BG_WHITE_TXT_RED", now - 2 * DAY, now + 20 * DAY, null);
        post(303, "_COUPON", "10% de descuento", "10% en toda tu orden desde la app.", "CAFE10",
                "BG_RED_TXT_WHITE", now - 3 * DAY, now + 30 * DAY, 15L);
        couponPercent.put(303L, 10);
        post(304, "_COUPON", "20% en panadería", "20% de descuento en tu orden.", "PAN20",
                "BG_WHITE_TXT_RED", now - DAY, now + 10 * DAY, 15L);
        couponPercent.put(304L, 20);
        post(305, "_COUPON", "Café de bienvenida", "Cupón vencido de bienvenida.", "HOLA",
                "BG_WHITE_TXT_RED", now - 40 * DAY, now - 10 * DAY, 15L);
        couponPercent.put(305L, 15);
        post(306, "_NEWS", "Nuevo menú de desayunos", "Conoce nuestros nuevos desayunos.", null,
                "BG_WHITE_TXT_RED", now - 5 * DAY, now + 60 * DAY, null);

        popups.add(JSON.createObjectNode().put("id", 1).put("title", "¡Bienvenido a TormeRio!")
                .put("resume", "Completa tu perfil y recibe promociones.").put("attachment", s.image("popups/1.png"))
                .put("postType", "_NEWS").put("link", "action://profile"));
        popups.add(JSON.createObjectNode().put("id", 2).put("title", "2x1 en Lattes")
                .put("resume", "Todos los martes en todas las sucursales.").put("attachment", s.image("popups/2.png"))
                .put("postType", "_PROMOTION").put("postId", 301));

        slider(1, "_PROMOTION", "301");
        slider(2, "_PRODUCT", "102");
        slider(3, "_BRANCH", "1");
        slider(4, "_NEWS", "action://profile");

        // the app's order survey sends fixed ids: 5 love, 6 like, 7 could be better, 8 don't like
        feedbackTemplate("ORDER", "¿Cómo estuvo tu orden?", new int[]{5, 6, 7, 8},
                new String[]{"Me encantó", "Me gustó", "Puede mejorar", "No me gustó"});
        feedbackTemplate("COUPON", "¿Por qué no usaste tu cupón?", new int[]{11, 12, 13},
                new String[]{"No tuve tiempo", "No había sucursal cerca", "Otro"});
    }

    private void post(long id, String type, String title, String description, String code, String style, long start,
                      long end, Long scratchMinutes) {
        ObjectNode p = JSON.createObjectNode().put("id", id).put("postType", type).put("exclusiveApp", true)
                .put("scheduledDate", start).put("effectiveDateStart", start).put("effectiveDateEnd", end);
        ObjectNode meta = p.putObject("data").put("id", id).put("metaKey", "post").putObject("metaValue")
                .put("slogan", title).put("name", title).put("title", title).put("message", description);
        if (code != null) meta.put("code", code);
        p.putObject("icon").put("id", id).put("src", s.fileUrl(s.image("posts/icon-" + id + ".png")))
                .put("mineType", "image/png").put("nameFile", "icon-" + id + ".png");
        p.putObject("image").put("id", id).put("src", s.image("posts/" + id + ".png"))
                .put("mineType", "image/png").put("nameFile", id + ".png");
        ObjectNode card = p.putObject("card").put("metaKey", "card");
        card.putObject("metaValue").put("title", title).put("description", description).put("style", style)
                .put("styleCustomBackground", false).put("category", type.equals("_COUPON") ? "Cupones" : "Promociones")
                .put("saveAsCategory", false);
        if (scratchMinutes != null) p.put("scratchTimer", scratchMinutes);
        posts.put(id, p);
    }

    private void slider(long id, String type, String link) {
        ObjectNode item = JSON.createObjectNode().put("id", id).put("postType", type).put("link", link);
        item.putObject("sliderImage").put("id", id).put("src", s.image("sliders/" + id + ".png"))
                .put("mineType", "image/png").put("nameFile", id + ".png");
        sliders.add(item);
    }

    private void feedbackTemplate(String type, String title, int[] ids, String[] options) {
        ObjectNode t = JSON.createObjectNode().put("feedbackType", type).put("title", title);
        ArrayNode list = t.putArray("feedbackOptions");
        for (int i = 0; i < ids.length; i++) {
            list.addObject().put("id", ids[i]).put("optionType", i == ids.length - 1 ? "COMMENT" : "OPTION").put("option", options[i]);
        }
        feedbackTemplates.put(type, t);
    }

    // ---- branches ---------------------------------------------------------------------------------

    ObjectNode branch(long id) {
        ObjectNode b = branches.get(id);
        if (b == null) throw fail(404, "No branch " + id);
        return b;
    }

    /** Latitude or longitude from a LocationDto body (also "lat"/"lon"); null when absent. */
    static Double coordinate(JsonNode body, String name, String alias) {
        JsonNode v = body.hasNonNull(name) ? body.get(name) : body.get(alias);
        return v == null || v.isNull() ? null : v.asDouble();
    }

    static boolean known(Double lat, Double lon) {
        return lat != null && lon != null && !(lat == 0 && lon == 0);
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A copy of the branch with "distance" (km) from the location, when there is one. */
    ObjectNode branchJson(ObjectNode b, Double lat, Double lon) {
        ObjectNode o = b.deepCopy();
        if (known(lat, lon)) {
            JsonNode a = b.get("address");
            o.put("distance", (float) km(lat, lon, a.get("latitude").asDouble(), a.get("longitude").asDouble()));
        }
        return o;
    }

    Res branchesByRank(Req r) {
        s.accounts.auth(r);
        Double lat = coordinate(r.json(), "latitude", "lat"), lon = coordinate(r.json(), "longitude", "lon");
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode b : branches.values()) list.add(branchJson(b, lat, lon));
        list.sort(Comparator.comparingDouble(b -> b.path("distance").asDouble(0)));
        return ok(list);
    }

    // ---- menu -------------------------------------------------------------------------------------

    void setOutOfStock(long branchId, long productId, boolean value) {
        branch(branchId);
        if (value) outOfStock.add(branchId + ":" + productId);
        else outOfStock.remove(branchId + ":" + productId);
    }

    boolean isOutOfStock(Long branchId, long productId) {
        return branchId != null && outOfStock.contains(branchId + ":" + productId);
    }

    ObjectNode product(long id) {
        ObjectNode p = products.get(id);
        if (p == null) throw fail(404, "No product " + id);
        return p;
    }

    /** A copy of the product with outOfStock for the branch (0 or null = none). */
    ObjectNode productJson(ObjectNode p, Long branchId) {
        ObjectNode o = p.deepCopy();
        Long branch = branchId == null || branchId <= 0 ? null : branchId;
        o.put("outOfStock", isOutOfStock(branch, p.get("id").asLong()));
        for (JsonNode rec : o.path("recommendations")) {
            ObjectNode target = (ObjectNode) rec.get("products");
            target.put("outOfStock", isOutOfStock(branch, target.get("id").asLong()));
        }
        return o;
    }

    private static Long branchParam(Req r) {
        String v = r.query("branchId");
        try {
            return v == null || v.isBlank() ? null : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Res categories(Req r) {
        s.accounts.auth(r);
        return ok(categories);
    }

    Res productsByCategory(Req r) {
        s.accounts.auth(r);
        long categoryId = r.param("categoryId");
        if (categories.stream().noneMatch(c -> c.get("id").asLong() == categoryId)) throw fail(404, "No category " + categoryId);
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode p : products.values()) {
            if ("PRODUCT".equals(text(p, "productType")) && p.path("category").path("id").asLong() == categoryId) {
                list.add(productJson(p, branchParam(r)));
            }
        }
        return ok(list);
    }

    Res product(Req r) {
        s.accounts.auth(r);
        return ok(productJson(product(r.param("productId")), branchParam(r)));
    }

    /** Case-insensitive match on name, keywords and description; an empty search lists every product. */
    Res search(Req r) {
        s.accounts.auth(r);
        String q = r.query("search") == null ? "" : r.query("search").trim().toLowerCase(Locale.ROOT);
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode p : products.values()) {
            if (!"PRODUCT".equals(text(p, "productType"))) continue;
            String haystack = (p.path("name").asText() + " " + p.path("keywords").asText() + " " + p.path("description").asText())
                    .toLowerCase(Locale.ROOT);
            if (haystack.contains(q)) list.add(productJson(p, branchParam(r)));
        }
        return ok(list);
    }

    // ---- posts ------------------------------------------------------------------------------------

    PostState state(long userId, long postId) {
        return postStates.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(postId, k -> new PostState());
    }

    boolean effective(ObjectNode p, long now) {
        return p.get("effectiveDateStart").asLong() <= now && now <= p.get("effectiveDateEnd").asLong();
    }

    /** The post as this user sees it: action, scratch times and the request date. */
    ObjectNode postJson(ObjectNode p, long userId) {
        ObjectNode o = p.deepCopy();
        PostState st = state(userId, p.get("id").asLong());
        o.put("action", st.action);
        if (st.scratchOn != null) o.put("scratchOn", st.scratchOn).put("scratchOff", st.scratchOff);
        o.put("reqDate", System.currentTimeMillis());
        return o;
    }

    /** Effective posts of the type (all types when none is given) that the user has not redeemed or lost. */
    Res posts(Req r) {
        long uid = s.accounts.auth(r).id;
        String type = r.query("postType");
        long now = System.currentTimeMillis();
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode p : posts.values()) {
            if (type != null && !type.isBlank() && !type.equals(text(p, "postType"))) continue;
            String action = state(uid, p.get("id").asLong()).action;
            if (effective(p, now) && !action.equals("_VALID") && !action.equals("_LOST")) list.add(postJson(p, uid));
        }
        return ok(list);
    }

    /** Every post that has started: current, redeemed, lost and expired. */
    Res postHistory(Req r) {
        long uid = s.accounts.auth(r).id;
        long now = System.currentTimeMillis();
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode p : posts.values()) if (p.get("effectiveDateStart").asLong() <= now) list.add(postJson(p, uid));
        return ok(list);
    }

    ObjectNode post(long id) {
        ObjectNode p = posts.get(id);
        if (p == null) throw fail(404, "No post " + id);
        return p;
    }

    Res postDetail(Req r) {
        long uid = s.accounts.auth(r).id;
        return ok(postJson(post(r.param("postId")), uid));
    }

    /** _NEW → _WATCH ⇄ _FAVORITE → _SCRATCH → _VALID | _LOST. Body {"id": postId}. */
    Res postAction(Req r, String what) {
        long uid = s.accounts.auth(r).id;
        JsonNode idNode = r.json().get("id");
        if (idNode == null || idNode.isNull()) throw fail(400, "id is required");
        ObjectNode p = post(idNode.asLong());
        PostState st = state(uid, p.get("id").asLong());
        boolean done = st.action.equals("_VALID") || st.action.equals("_LOST");
        switch (what) {
            case "watch":
                if (st.action.equals("_NEW")) st.action = "_WATCH";
                break;
            case "favorite":
                if (done) throw fail(409, "Post already " + st.action);
                st.action = "_FAVORITE";
                break;
            case "unfavorite":
                if (st.action.equals("_FAVORITE")) st.action = "_WATCH";
                break;
            case "scratch": {
                if (!"_COUPON".equals(text(p, "postType"))) throw fail(409, "Only coupons are scratched");
                if (done) throw fail(409, "Coupon already " + st.action);
                if (!effective(p, System.currentTimeMillis())) throw fail(409, "Coupon expired");
                if (st.scratchOn == null) {
                    st.scratchOn = System.currentTimeMillis();
                    st.scratchOff = st.scratchOn + p.path("scratchTimer").asLong(15) * 60_000L;
                }
                st.action = "_SCRATCH";
                return ok(postJson(p, uid));
            }
            case "valid":
                if (st.action.equals("_LOST")) throw fail(409, "Coupon lost");
                st.action = "_VALID";
                break;
            case "lost":
                if (st.action.equals("_VALID")) throw fail(409, "Coupon already redeemed");
                st.action = "_LOST";
                break;
            default:
                throw new IllegalArgumentException(what);
        }
        return okEmpty();
    }

    /** True when the location is unknown (null or 0,0) or within IN_RANGE_KM of a branch. */
    Res rankValid(Req r) {
        s.accounts.auth(r);
        Double lat = coordinate(r.json(), "latitude", "lat"), lon = coordinate(r.json(), "longitude", "lon");
        boolean inRange = !known(lat, lon);
        for (ObjectNode b : branches.values()) {
            JsonNode a = b.get("address");
            inRange |= known(lat, lon) && km(lat, lon, a.get("latitude").asDouble(), a.get("longitude").asDouble()) <= IN_RANGE_KM;
        }
        return ok(inRange);
    }

    // ---- home content -----------------------------------------------------------------------------

    Res popups(Req r) {
        long uid = s.accounts.auth(r).id;
        Set<Long> shown = popupsShown.getOrDefault(uid, Set.of());
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode p : popups) if (!shown.contains(p.get("id").asLong())) list.add(p);
        return ok(list);
    }

    Res popupShown(Req r) {
        long uid = s.accounts.auth(r).id;
        long id = r.param("popupId");
        ObjectNode popup = popups.stream().filter(p -> p.get("id").asLong() == id).findFirst()
                .orElseThrow(() -> fail(404, "No popup " + id));
        popupsShown.computeIfAbsent(uid, k -> new HashSet<>()).add(id);
        return ok(popup);
    }

    Res sliders(Req r) {
        s.accounts.auth(r);
        return ok(sliders);
    }

    /** Unseen (_NEW) effective posts by type, and the user's orders in process. */
    Res counters(Req r) {
        long uid = s.accounts.auth(r).id;
        long now = System.currentTimeMillis();
        Map<String, Integer> fresh = new HashMap<>();
        for (ObjectNode p : posts.values()) {
            if (effective(p, now) && state(uid, p.get("id").asLong()).action.equals("_NEW")) fresh.merge(text(p, "postType"), 1, Integer::sum);
        }
        int promotions = fresh.getOrDefault("_PROMOTION", 0), coupons = fresh.getOrDefault("_COUPON", 0);
        ObjectNode o = JSON.createObjectNode().put("menu", fresh.getOrDefault("_PRODUCT", 0))
                .put("branch", fresh.getOrDefault("_BRANCH", 0)).put("promotions", promotions + coupons)
                .put("_promotions", promotions).put("_coupons", coupons).put("orders", s.orders.inProcessCount(uid));
        return ok(o);
    }

    // ---- feedback and events ----------------------------------------------------------------------

    /** A survey for one order or coupon; once answered, it comes back without options. */
    Res feedbackOptions(Req r) {
        long uid = s.accounts.auth(r).id;
        String type = r.params.get("type").toUpperCase(Locale.ROOT);
        ObjectNode template = feedbackTemplates.get(type);
        if (template == null) throw fail(404, "No feedback for " + type);
        long target = r.param("id");
        if (type.equals("ORDER")) s.orders.order(uid, target);
        else post(target);
        Feedback f = feedback.values().stream().filter(x -> x.userId == uid && x.type.equals(type) && x.targetId == target)
                .findFirst().orElse(null);
        if (f == null) {
            f = new Feedback();
            f.id = nextFeedback++;
            f.userId = uid;
            f.type = type;
            f.targetId = target;
            feedback.put(f.id, f);
        }
        return ok(feedbackJson(f));
    }

    private ObjectNode feedbackJson(Feedback f) {
        ObjectNode t = feedbackTemplates.get(f.type);
        ObjectNode o = JSON.createObjectNode().put("id", f.id).put("feedbackType", f.type).put("title", t.get("title").asText());
        ArrayNode options = o.putArray("feedbackOptions");
        if (f.option == null) {
            for (JsonNode opt : t.get("feedbackOptions")) options.add(((ObjectNode) opt.deepCopy()).put("feedback_id", f.id));
        }
        return o;
    }

    Res sendFeedback(Req r) {
        long uid = s.accounts.auth(r).id;
        Feedback f = feedback.get((int) r.param("feedbackId"));
        if (f == null || f.userId != uid) throw fail(404, "No feedback " + r.params.get("feedbackId"));
        JsonNode option = r.json().path("option");
        int optionId = option.path("id").asInt(-1);
        boolean valid = false;
        for (JsonNode opt : feedbackTemplates.get(f.type).get("feedbackOptions")) valid |= opt.get("id").asInt() == optionId;
        if (!valid) throw fail(400, "No option " + optionId);
        f.option = optionId;
        f.comments = text(option, "comments");
        return ok(feedbackJson(f));
    }

    Res event(Req r) {
        ObjectNode e = JSON.createObjectNode().put("id", nextEvent++);
        JsonNode b = r.json();
        if (b.hasNonNull("name")) e.set("name", b.get("name"));
        if (b.hasNonNull("metadata")) e.set("metadata", b.get("metadata"));
        events.add(e);
        return ok(e);
    }
}
