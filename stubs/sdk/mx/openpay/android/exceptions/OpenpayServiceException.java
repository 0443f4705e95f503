// Stand-in for the OpenPay Android SDK (not the real SDK): OpenPay is a payment service, so this billing stand-in makes nothing real and declines unless a test allows it.
package mx.openpay.android.exceptions;

/** An answer of the payment service refusing the request (its error code, e.g. 3001 card declined, and HTTP code). */
public class OpenpayServiceException extends Exception {
    private final int errorCode;
    private final int httpCode;

    public OpenpayServiceException(String description, int errorCode, int httpCode) {
        super(description);
        this.errorCode = errorCode;
        this.httpCode = httpCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getHttpCode() {
        return httpCode;
    }
}
