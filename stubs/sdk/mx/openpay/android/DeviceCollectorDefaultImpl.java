// Stand-in for the OpenPay Android SDK (not the real SDK): OpenPay is a payment service, so this billing stand-in makes nothing real and declines unless a test allows it.
package mx.openpay.android;

import android.app.Activity;

/** Anti-fraud device data: nothing is collected; each setup makes a new session id. */
public class DeviceCollectorDefaultImpl {
    DeviceCollectorDefaultImpl() {}

    /** Returns the device session id to send with charges and card registrations. */
    public String setup(Activity activity) {
        if (activity == null) throw new IllegalArgumentException("activity must not be null");
        return Openpay.randomId(32);
    }
}
