// Stand-in for the OpenPay Android SDK (not the real SDK): OpenPay is a payment service, so this billing stand-in makes nothing real and declines unless a test allows it.
package mx.openpay.android;

public class OperationResult<T> {
    private final T result;

    public OperationResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
