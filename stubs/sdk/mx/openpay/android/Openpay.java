// Stand-in for the OpenPay Android SDK (not the real SDK): OpenPay is a payment service, so this billing stand-in makes nothing real and declines unless a test allows it.
package mx.openpay.android;

import android.os.Handler;
import android.os.Looper;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import mx.openpay.android.exceptions.ServiceUnavailableException;
import mx.openpay.android.exceptions.OpenpayServiceException;
import mx.openpay.android.model.Card;
import mx.openpay.android.model.Token;

/**
 * Card tokens: createToken answers, on the main looper, declined (onError, code 3001, HTTP 402)
 * unless a test has called {@link #setTokensAllowed(boolean) setTokensAllowed(true)}; then an
 * incomplete card is refused (code 1001, HTTP 400) and a complete one gets a Token. As the real SDK
 * does, the card goes to the OpenPay API's {merchant}/tokens (the address in the system property
 * tormerio.openpay.url, i.e. the backend replacement's OpenPay stand-in, which keeps the token for
 * the later card POST and answers with its own decline switch); without that property the id is
 * made locally.
 */
public class Openpay {
    private static boolean tokensAllowed;

    private final DeviceCollectorDefaultImpl deviceCollector = new DeviceCollectorDefaultImpl();

    private final String merchantId;

    public Openpay(String merchantId, String apiKey, boolean productionMode) {
        if (merchantId == null || merchantId.isEmpty()) throw new IllegalArgumentException("merchantId is required");
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("apiKey is required");
        this.merchantId = merchantId;
    }

    /** Test switch: whether card tokens are issued (false, the default, declines every card). */
    public static synchronized void setTokensAllowed(boolean allowed) {
        tokensAllowed = allowed;
    }

    public DeviceCollectorDefaultImpl getDeviceCollectorDefaultImpl() {
        return deviceCollector;
    }

    public void createToken(Card card, OperationCallBack<Token> callback) {
        final boolean allowed;
        synchronized (Openpay.class) {
            allowed = tokensAllowed;
        }
        final Runnable answer;
        if (!allowed) {
            answer = () -> callback.onError(new OpenpayServiceException("The card was declined", 3001, 402));
        } else if (blank(card.getCardNumber()) || blank(card.getHolderName()) || blank(card.getExpirationMonth())
                || blank(card.getExpirationYear()) || blank(card.getCvv2())) {
            answer = () -> callback.onError(new OpenpayServiceException("The request is not valid: card data missing", 1001, 400));
        } else if (System.getProperty("tormerio.openpay.url") != null) {
            new Thread(() -> {
                Runnable reply;
                try {
                    reply = tokenFromApi(card, callback);
                } catch (Exception e) {
                    reply = () -> callback.onCommunicationError(new ServiceUnavailableException(e.getMessage()));
                }
                new Handler(Looper.getMainLooper()).post(reply);
            }).start();
            return;
        } else {
            Token token = new Token();
            token.setId(randomId(20));
            answer = () -> callback.onSuccess(new OperationResult<>(token));
        }
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** POST {openpay}{merchant}/tokens with the card; the reply's id, or its error code, goes to the callback. */
    private Runnable tokenFromApi(Card card, OperationCallBack<Token> callback) throws Exception {
        ObjectMapper json = new ObjectMapper();
        ObjectNode body = json.createObjectNode().put("card_number", card.getCardNumber()).put("holder_name", card.getHolderName())
                .put("expiration_year", card.getExpirationYear()).put("expiration_month", card.getExpirationMonth())
                .put("cvv2", card.getCvv2());
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("tormerio.openpay.url") + merchantId + "/tokens").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.writeValueAsBytes(body));
        int status = c.getResponseCode();
        JsonNode reply = json.readTree(status < 300 ? c.getInputStream() : c.getErrorStream());
        if (status >= 300) {
            return () -> callback.onError(new OpenpayServiceException(reply.path("description").asText(), reply.path("error_code").asInt(), status));
        }
        Token token = new Token();
        token.setId(reply.path("id").asText());
        return () -> callback.onSuccess(new OperationResult<>(token));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String randomId(int length) {
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder b = new StringBuilder(length);
        for (int i = 0; i < length; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }
}
