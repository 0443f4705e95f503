// Stand-in for OpenPay's REST API (served under /openpay/v1/ by BackendServer), used by tests and the launcher:
// customers and their cards are kept; card tokens and charges are declined unless a test allowed them.
package com.tormerio.stubs.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.tormerio.stubs.backend.BackendServer.ApiError;
import static com.tormerio.stubs.backend.BackendServer.JSON;
import static com.tormerio.stubs.backend.BackendServer.Req;
import static com.tormerio.stubs.backend.BackendServer.Res;
import static com.tormerio.stubs.backend.BackendServer.text;

final class OpenPay {
    static final String SEED_CUSTOMER = "cseedana0000000000001";
    static final String SEED_CARD = "kseedana0000000000001";

    boolean tokensAllowed, chargesAllowed;
    final Map<String, ObjectNode> customers = new LinkedHashMap<>();
    final Map<String, List<ObjectNode>> cards = new HashMap<>();
    final Map<String, ObjectNode> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    OpenPay(BackendServer s) {
        ObjectNode ana = JSON.createObjectNode().put("id", SEED_CUSTOMER).put("name", "Ana").put("last_name", "López")
                .put("email", "ana@tormerio.example").put("creation_date", now());
        customers.put(SEED_CUSTOMER, ana);
        List<ObjectNode> list = new ArrayList<>();
        list.add(JSON.createObjectNode().put("id", SEED_CARD).put("card_number", "411111XXXXXX1111").put("holder_name", "Ana López")
                .put("expiration_year", "30").put("expiration_month", "12").put("brand", "visa"));
        cards.put(SEED_CUSTOMER, list);
    }

    private static String now() {
        return OffsetDateTime.now(ZoneOffset.ofHours(-6)).withNano(0).toString();
    }

    private String newId(char first) {
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder().append(first);
        for (int i = 0; i < 19; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    /** OpenPay's error body, plus the fields of the app's ErrorResponse. */
    static ApiError error(int http, int code, String category, String description) {
        ObjectNode o = JSON.createObjectNode().put("category", category).put("description", description).put("http_code", http)
                .put("error_code", code).put("request_id", java.util.UUID.randomUUID().toString())
                .put("statusCode", http).put("status", String.valueOf(http)).put("code", String.valueOf(code))
                .put("message", description).put("exception", category);
        return new ApiError(http, o);
    }

    private List<ObjectNode> customerCards(String customerId) {
        List<ObjectNode> list = cards.get(customerId);
        if (list == null) throw error(404, 1005, "request", "The customer with id '" + customerId + "' does not exist");
        return list;
    }

    /** A customer's card by id; the first card when cardId is null. Used when an order is paid. */
    ObjectNode card(String customerId, String cardId) {
        List<ObjectNode> list = customerCards(customerId);
        for (ObjectNode c : list) if (cardId == null || cardId.equals(c.get("id").asText())) return c;
        throw error(404, 1005, "request", cardId == null ? "The customer has no cards" : "The card with id '" + cardId + "' does not exist");
    }

    static String brand(String number) {
        if (number.startsWith("4")) return "visa";
        if (number.startsWith("5") || number.startsWith("2")) return "mastercard";
        if (number.startsWith("34") || number.startsWith("37")) return "american_express";
        return "carnet";
    }

    static String mask(String number) {
        if (number.length() < 10) return number;
        return number.substring(0, 6) + "X".repeat(number.length() - 10) + number.substring(number.length() - 4);
    }

    Res createCustomer(Req r) {
        JsonNode b = r.json();
        String name = text(b, "name");
        if (name == null) throw error(400, 1001, "request", "name is required");
        ObjectNode c = JSON.createObjectNode().put("id", newId('c')).put("name", name)
                .put("last_name", text(b, "last_name") != null ? text(b, "last_name") : text(b, "lastName"))
                .put("email", text(b, "email")).put("phone_number", text(b, "phone_number")).putNull("address")
                .put("creation_date", now()).put("external_id", text(b, "external_id")).putNull("clabe");
        customers.put(c.get("id").asText(), c);
        cards.put(c.get("id").asText(), new ArrayList<>());
        return BackendServer.json(201, c);
    }

    /** SDK tokenisation of card data. Declined (3001) unless allowCardTokens(true). */
    Res token(Req r) {
        JsonNode b = r.json();
        String number = text(b, "card_number");
        if (number == null) throw error(400, 1001, "request", "card_number is required");
        // Every token request that has a card number is declined with 3001 until tokensAllowed is
        // set, unlike OpenPay, which tokenises valid card data. The stub checks only that
        // card_number is present, not the other card fields, the check digit or the expiry.
        if (!tokensAllowed) throw error(402, 3001, "gateway", "The card was declined");
        number = number.replaceAll("\\s", "");
        ObjectNode card = JSON.createObjectNode().put("card_number", mask(number)).put("holder_name", text(b, "holder_name"))
                .put("expiration_year", text(b, "expiration_year")).put("expiration_month", text(b, "expiration_month"))
                .put("brand", brand(number)).put("creation_date", now());
        ObjectNode token = JSON.createObjectNode().put("id", newId('t'));
        token.set("card", card);
        tokens.put(token.get("id").asText(), card);
        return BackendServer.json(201, token);
    }

    /** Stores a card on the customer from a token made by {@link #token}; the token is used up. */
    Res addCard(Req r) {
        List<ObjectNode> list = customerCards(r.params.get("customerId"));
        String tokenId = text(r.json(), "token_id");
        if (tokenId == null) throw error(400, 1001, "request", "token_id is required");
        ObjectNode tokenCard = tokens.remove(tokenId);
        if (tokenCard == null) throw error(404, 1005, "request", "The token with id '" + tokenId + "' does not exist");
        ObjectNode card = JSON.createObjectNode().put("id", newId('k')).put("card_number", tokenCard.get("card_number").asText())
                .put("holder_name", tokenCard.path("holder_name").asText()).put("expiration_year", tokenCard.path("expiration_year").asText())
                .put("expiration_month", tokenCard.path("expiration_month").asText()).put("brand", tokenCard.get("brand").asText());
        list.add(card);
        return BackendServer.json(201, card);
    }

    Res cards(Req r) {
        return BackendServer.json(200, JSON.valueToTree(customerCards(r.params.get("customerId"))));
    }

    Res deleteCard(Req r) {
        String cardId = r.params.get("cardId");
        if (!customerCards(r.params.get("customerId")).removeIf(c -> c.get("id").asText().equals(cardId))) {
            throw error(404, 1005, "request", "The card with id '" + cardId + "' does not exist");
        }
        return BackendServer.noContent();
    }
}
