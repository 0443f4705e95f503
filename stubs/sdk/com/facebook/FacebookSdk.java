// Stand-in for the Facebook SDK (not the real SDK): Facebook Login is a remote service, so sign-in completes locally here.
package com.facebook;

import android.content.Context;

/** Notes that sdkInitialize has run; AppEventsLogger and LoginManager require it, as the real ones do. */
public final class FacebookSdk {
    private static boolean initialized;

    private FacebookSdk() {}

    public static synchronized void sdkInitialize(Context context) {
        if (context == null) throw new IllegalArgumentException("context must not be null");
        // Requires no app id, unlike the real SDK.
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
