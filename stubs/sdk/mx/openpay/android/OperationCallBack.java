// Stand-in for the OpenPay Android SDK (not the real SDK): OpenPay is a payment service, so this billing stand-in makes nothing real and declines unless a test allows it.
package mx.openpay.android;

import mx.openpay.android.exceptions.OpenpayServiceException;
import mx.openpay.android.exceptions.ServiceUnavailableException;

public interface OperationCallBack<T> {
    void onError(OpenpayServiceException error);

    void onCommunicationError(ServiceUnavailableException error);

    void onSuccess(OperationResult<T> result);
}
