// Stand-in for the app's own backend (and, under /openpay/v1/, for OpenPay), used by tests and the launcher.
package com.tormerio.stubs.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * One loopback HTTP server. App paths (/th-app/..., /th/attachments..., /attachments/...) sit at the root;
 * the OpenPay REST paths sit under /openpay/v1/ (see {@link #openPayBaseUrl()}).
 * All state is in memory; every request is handled under one lock.
 */
public final class BackendServer {
    static final ObjectMapper JSON = new ObjectMapper();
    private static BackendServer current;

    final String base;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    Accounts accounts;
    Catalog catalog;
    Orders orders;
    OpenPay openPay;
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();

    // ---- entry points -------------------------------------------------------------------------

    /** Starts the server on a free loopback port (once per class loader) and returns its base URL, e.g. http://127.0.0.1:41234 */
    public static synchronized String start() {
        if (current == null) current = new BackendServer(0);
        return current.base;
    }

    /** Base URL to give to the app's OpenPay address setting (ends with '/'). Starts the server if needed. */
    public static synchronized String openPayBaseUrl() {
        // The URL is plain HTTP on the loopback address, unlike the real OpenPay API, which is
        // served over HTTPS at its own public host.
        return start() + "/openpay/v1/";
    }

    /** Stops the running server, if any. */
    public static synchronized void stop() {
        if (current != null) current.http.stop(0);
        current = null;
    }

    /** Drops all state (users, orders, OTPs, OpenPay customers, permissions) and seeds again; the port stays. */
    public static synchronized void reset() {
        running().reset0();
    }

    /** The last OTP code sent to a phone ("+525512345678", "5512345678") or e-mail address, or null. */
    public static String lastOtp(String phoneOrEmail) {
        BackendServer s = running();
        synchronized (s) { return s.accounts.inbox.get(Accounts.dest(phoneOrEmail)); }
    }

    /** Whether OpenPay card tokens are issued (default false: every token request is declined, error 3001). */
    public static void allowCardTokens(boolean allow) {
        BackendServer s = running();
        synchronized (s) { s.openPay.tokensAllowed = allow; }
    }

    /** Whether charges on orders are approved (default false: every charge is declined, error 3001). */
    public static void allowCharges(boolean allow) {
        BackendServer s = running();
        synchronized (s) { s.openPay.chargesAllowed = allow; }
    }

    /** Moves an order to a status, as the branch would (e.g. IN_PROGRESS, READY, DELIVERED, REJECTED_OUT_OF_STOCK). */
    public static void setOrderStatus(long orderId, String status) {
        BackendServer s = running();
        synchronized (s) { s.orders.setStatus(orderId, status); }
    }

    /** Marks a product (or modifier option product) out of stock, or back in stock, at a branch. */
    public static void setOutOfStock(long branchId, long productId, boolean outOfStock) {
        BackendServer s = running();
        synchronized (s) { s.catalog.setOutOfStock(branchId, productId, outOfStock); }
    }

    /** A user's answer to the survey on a coupon ({optionId, comments}), or null while unanswered, as the survey log would show it. */
    public static String[] couponFeedback(long userId, long postId) {
        BackendServer s = running();
        synchronized (s) {
            for (Catalog.Feedback f : s.catalog.feedback.values()) {
                if (f.userId == userId && f.type.equals("COUPON") && f.targetId == postId && f.option != null) {
                    return new String[] {String.valueOf(f.option), f.comments};
                }
            }
            return null;
        }
    }

    /** Standalone: java ... BackendServer [port]. Prints the base URL; OTP codes are printed as they are sent. */
    public static void main(String[] args) throws InterruptedException {
        synchronized (BackendServer.class) {
            current = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        }
        System.out.println("TormeRio backend stand-in: " + current.base);
        System.out.println("OpenPay base URL:          " + current.base + "/openpay/v1/");
        System.out.println("OTP inbox:                 GET " + current.base + "/dev/otp?to=+525512345678");
        Thread.currentThread().join();
    }

    private static BackendServer running() {
        synchronized (BackendServer.class) {
            if (current == null) throw new IllegalStateException("BackendServer.start() has not been called");
            return current;
        }
    }

    // ---- server ---------------------------------------------------------------------------------

    private BackendServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        reset0();
        routes();
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        // started from a daemon thread, so the dispatcher thread it creates is a daemon too and never keeps a JVM alive
        Thread starter = new Thread(http::start, "backend-stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private synchronized void reset0() {
        files.clear();
        fileTypes.clear();
        catalog = new Catalog(this);
        openPay = new OpenPay(this);
        accounts = new Accounts(this);
        orders = new Orders(this);
    }

    private void routes() {
        // session, OTP, login (no token)
        on("POST", "/th-app/auth/anonymous", r -> accounts.anonymous(r));
        on("POST", "/th-app/auth/refresh", r -> accounts.refresh(r));
        on("POST", "/th-app/auth/authenticate", r -> accounts.authenticate(r));
        on("POST", "/th-app/auth/login", r -> accounts.login(r));
        on("POST", "/th-app/auth/facebook", r -> accounts.social(r, "FACEBOOK"));
        on("POST", "/th-app/auth/google", r -> accounts.social(r, "GOOGLE"));
        on("POST", "/th-app/otp/sign-up", r -> accounts.signUp(r));
        on("POST", "/th-app/otp/search", r -> accounts.searchPhone(r));
        on("POST", "/th-app/otp/generate", r -> accounts.generateOtp(r));
        on("POST", "/th-app/events", r -> catalog.event(r));
        // profile, cards, favourites
        on("GET", "/th-app/users/{userId}/profile", r -> accounts.profile(r));
        on("POST", "/th-app/users/{userId}", r -> accounts.update(r));
        on("POST", "/th/attachments", r -> accounts.upload(r));
        on("GET", "/th-app/users/{userId}/phone/verify/send-otp", r -> accounts.sendVerify(r, "phone"));
        on("POST", "/th-app/users/{userId}/phone/verify", r -> accounts.verify(r, "phone"));
        on("GET", "/th-app/users/{userId}/email/verify/send-otp", r -> accounts.sendVerify(r, "email"));
        on("POST", "/th-app/users/{userId}/email/verify", r -> accounts.verify(r, "email"));
        on("POST", "/th-app/users/{userId}/subscriptions", r -> accounts.subscribe(r));
        on("POST", "/th-app/users/{userId}/locations", r -> accounts.location(r));
        on("POST", "/th-app/users/{userId}/change-password", r -> accounts.changePassword(r));
        on("GET", "/th-app/users/{userId}/cards", r -> accounts.cards(r));
        on("POST", "/th-app/users/{userId}/cards", r -> accounts.addCard(r));
        on("DELETE", "/th-app/users/{userId}/cards/{cardId}", r -> accounts.deleteCard(r));
        on("POST", "/th-app/users/{userId}/profile/branch", r -> accounts.userBranches(r));
        on("POST", "/th-app/users/{userId}/profile/favorite/branch", r -> accounts.enableFavorites(r));
        on("PATCH", "/th-app/users/{userId}/profile/favorite/branch", r -> accounts.updateFavorites(r));
        // catalog
        on("POST", "/th-app/branch/rank", r -> catalog.branchesByRank(r));
        on("GET", "/th-app/products/categories", r -> catalog.categories(r));
        on("GET", "/th-app/products/categories/{categoryId}", r -> catalog.productsByCategory(r));
        on("GET", "/th-app/products/all", r -> catalog.search(r));
        on("GET", "/th-app/products/{productId}", r -> catalog.product(r));
        // orders
        on("GET", "/th-app/users/{userId}/orders/in-progress", r -> orders.inProgress(r));
        on("GET", "/th-app/users/{userId}/orders", r -> orders.history(r));
        on("POST", "/th-app/users/{userId}/orders", r -> orders.create(r));
        on("GET", "/th-app/users/{userId}/orders/{orderId}", r -> orders.get(r));
        on("POST", "/th-app/users/{userId}/orders/{orderId}", r -> orders.update(r));
        on("POST", "/th-app/users/{userId}/orders/{orderId}/paid", r -> orders.pay(r));
        on("POST", "/th-app/users/{userId}/orders/{orderId}/cancel", r -> orders.cancel(r));
        on("GET", "/th-app/users/{userId}/orders/{orderId}/coupons", r -> orders.coupons(r));
        on("GET", "/th-app/users/{userId}/orders/{orderId}/coupons/{couponId}/redeem", r -> orders.redeem(r));
        // feedback
        on("GET", "/th-app/users/{userId}/feedback/{type}/{id}", r -> catalog.feedbackOptions(r));
        on("POST", "/th-app/users/{userId}/feedback/{feedbackId}", r -> catalog.sendFeedback(r));
        // posts
        on("POST", "/th-app/users/{userId}/posts", r -> catalog.posts(r));
        on("GET", "/th-app/users/{userId}/posts/backlog-posts", r -> catalog.postHistory(r));
        on("GET", "/th-app/users/{userId}/posts/{postId}/details", r -> catalog.postDetail(r));
        on("POST", "/th-app/users/{userId}/posts/watch-posts", r -> catalog.postAction(r, "watch"));
        on("POST", "/th-app/users/{userId}/posts/favorite-posts", r -> catalog.postAction(r, "favorite"));
        on("DELETE", "/th-app/users/{userId}/posts/favorite-posts", r -> catalog.postAction(r, "unfavorite"));
        on("POST", "/th-app/users/{userId}/posts/valid-posts", r -> catalog.postAction(r, "valid"));
        on("POST", "/th-app/users/{userId}/posts/lost-posts", r -> catalog.postAction(r, "lost"));
        on("POST", "/th-app/users/{userId}/posts/scratch-posts", r -> catalog.postAction(r, "scratch"));
        on("POST", "/th-app/users/{userId}/posts/rank-valid", r -> catalog.rankValid(r));
        // home content
        on("GET", "/th-app/users/{userId}/popups", r -> catalog.popups(r));
        on("POST", "/th-app/users/{userId}/popups/{popupId}", r -> catalog.popupShown(r));
        on("GET", "/th-app/users/{userId}/sliders", r -> catalog.sliders(r));
        on("GET", "/th-app/users/{userId}/items", r -> catalog.counters(r));
        // files
        on("GET", "/th/attachments/show-files", this::showFile);
        on("GET", "/attachments/show-files", this::showFile);
        // OpenPay stand-in
        on("POST", "/openpay/v1/{merchantId}/customers", r -> openPay.createCustomer(r));
        on("POST", "/openpay/v1/{merchantId}/customers/{customerId}/cards", r -> openPay.addCard(r));
        on("GET", "/openpay/v1/{merchantId}/customers/{customerId}/cards", r -> openPay.cards(r));
        on("DELETE", "/openpay/v1/{merchantId}/customers/{customerId}/cards/{cardId}", r -> openPay.deleteCard(r));
        on("POST", "/openpay/v1/{merchantId}/tokens", r -> openPay.token(r));
        // the SMS/e-mail inbox, for people and tests
        on("GET", "/dev/otp", r -> accounts.inbox(r));
    }

    private void on(String method, String pattern, Function<Req, Res> handler) {
        routes.add(new Route(method, pattern.substring(1).split("/"), handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = new Req(ex);
            res = dispatch(req);
        } catch (ApiError e) {
            res = e.res();
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = new ApiError(500, "500", String.valueOf(e), "InternalServerError").res();
        }
        if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
        if (res.body == null) {
            ex.sendResponseHeaders(res.status, -1);
        } else {
            ex.sendResponseHeaders(res.status, res.body.length);
            ex.getResponseBody().write(res.body);
        }
        ex.close();
    }

    private synchronized Res dispatch(Req req) {
        String[] parts = req.path.substring(1).split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(parts);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            req.params = params;
            return route.handler.apply(req);
        }
        throw pathKnown ? new ApiError(405, "405", "Method not allowed", "MethodNotAllowed")
                : new ApiError(404, "404", "No such path: " + req.path, "ResourceNotFound");
    }

    private Res showFile(Req r) {
        String key = r.query("search");
        if (key != null && !files.containsKey(key) && key.contains("search=")) {
            key = key.substring(key.lastIndexOf("search=") + 7); // a full show-files URL used as a key
        }
        byte[] bytes = key == null ? null : files.get(key);
        if (bytes == null) throw fail(404, "No file " + key);
        return new Res(200, fileTypes.getOrDefault(key, "application/octet-stream"), bytes);
    }

    /** Registers a generated one-colour PNG under a show-files key and returns the key. */
    String image(String key) {
        files.put(key, png(0x400000 | (key.hashCode() & 0xbfbfbf)));
        fileTypes.put(key, "image/png");
        return key;
    }

    /** A full URL to a show-files key on this server. */
    String fileUrl(String key) {
        return base + "/th/attachments/show-files?search=" + key;
    }

    // ---- HTTP helpers ---------------------------------------------------------------------------

    static final class Route {
        final String method;
        final String[] parts;
        final Function<Req, Res> handler;

        Route(String method, String[] parts, Function<Req, Res> handler) {
            this.method = method;
            this.parts = parts;
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    static final class Req {
        final String method, path, contentType, authorization;
        final byte[] body;
        final Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> params = Map.of();
        private JsonNode json;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath();
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            body = ex.getRequestBody().readAllBytes();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
        }

        /** The JSON body; an empty object when there is none. */
        JsonNode json() {
            if (json == null) {
                try {
                    json = body.length == 0 ? JSON.createObjectNode() : JSON.readTree(body);
                } catch (IOException e) {
                    throw new ApiError(400, "400", "Body is not JSON: " + e.getMessage(), "BadRequest");
                }
                if (json == null || json.isNull()) json = JSON.createObjectNode();
            }
            return json;
        }

        String query(String name) {
            return query.get(name);
        }

        long param(String name) {
            try {
                return Long.parseLong(params.get(name));
            } catch (NumberFormatException e) {
                throw fail(400, "Not a number: " + params.get(name));
            }
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** A non-2xx answer. The body is the app's ErrorResponse unless a raw body is given. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code, exception;
        final JsonNode raw;

        ApiError(int status, String code, String message, String exception) {
            super(message);
            this.status = status;
            this.code = code;
            this.exception = exception;
            this.raw = null;
        }

        ApiError(int status, JsonNode raw) {
            super(raw.toString());
            this.status = status;
            this.code = String.valueOf(status);
            this.exception = null;
            this.raw = raw;
        }

        Res res() {
            if (raw != null) return json(status, raw);
            ObjectNode o = JSON.createObjectNode();
            o.put("statusCode", status).put("status", String.valueOf(status)).put("code", code)
                    .put("message", getMessage()).put("exception", exception);
            return json(status, o);
        }
    }

    /** An error whose code is the HTTP status and whose exception names it. */
    static ApiError fail(int status, String message) {
        String exception;
        switch (status) {
            case 400: exception = "BadRequest"; break;
            case 401: exception = "Unauthorized"; break;
            case 403: exception = "Forbidden"; break;
            case 404: exception = "ResourceNotFound"; break;
            case 406: exception = "ResourceNotAcceptable"; break;
            case 409: exception = "Conflict"; break;
            default: exception = "Error";
        }
        return new ApiError(status, String.valueOf(status), message, exception);
    }

    static Res json(int status, JsonNode body) {
        try {
            return new Res(status, "application/json; charset=utf-8", JSON.writeValueAsBytes(body));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {"statusCode":200,"status":"200","code":null,"data":...} */
    static Res ok(Object data) {
        ObjectNode o = JSON.createObjectNode();
        o.put("statusCode", 200).put("status", "200").putNull("code");
        o.set("data", JSON.valueToTree(data));
        return json(200, o);
    }

    /** The app's MessageEmpty: {"statusCode":200,"status":"200","code":null} */
    static Res okEmpty() {
        ObjectNode o = JSON.createObjectNode();
        o.put("statusCode", 200).put("status", "200").putNull("code");
        return json(200, o);
    }

    static Res noContent() {
        return new Res(204, null, null);
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** Text of a field, or null when absent, null or blank. */
    static String text(JsonNode node, String field) {
        JsonNode v = node.get(field);
        return v == null || v.isNull() || v.asText().isBlank() ? null : v.asText();
    }

    private static byte[] png(int rgb) {
        int w = 32, h = 32;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
