// Stand-in for the OpenPay Android SDK (not the real SDK): OpenPay is a payment service, so this billing stand-in makes nothing real and declines unless a test allows it.
package mx.openpay.android;

import android.os.Handler;
import android.os.Looper;
import java.security.SecureRandom;
import mx.openpay.android.exceptions.OpenpayServiceException;
import mx.openpay.android.model.Card;
import mx.openpay.android.model.Token;

/**
 * Card tokens: createToken answers, on the main looper, declined (onError, code 3001, HTTP 402)
 * unless a test has called {@link #setTokensAllowed(boolean) setTokensAllowed(true)}; then an
 * incomplete card is refused (code 1001, HTTP 400) and a complete one gets a Token with a locally
 * made id. Nothing is sent anywhere.
 */
public class Openpay {
    private static boolean tokensAllowed;

    private final DeviceCollectorDefaultImpl deviceCollector = new DeviceCollectorDefaultImpl();

    public Openpay(String merchantId, String apiKey, boolean productionMode) {
        if (merchantId == null || merchantId.isEmpty()) throw new IllegalArgumentException("merchantId is required");
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("apiKey is required");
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
        } else {
            Token token = new Token();
            token.setId(randomId(20));
            answer = () -> callback.onSuccess(new OperationResult<>(token));
        }
        new Handler(Looper.getMainLooper()).post(answer);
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
