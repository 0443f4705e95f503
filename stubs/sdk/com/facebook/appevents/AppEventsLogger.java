// Stand-in for the Facebook SDK (not the real SDK): Facebook Login is a remote service, so sign-in completes locally here.
package com.facebook.appevents;

import android.app.Application;
import com.facebook.FacebookSdk;

/** Activation sends nothing; like the real one it needs the SDK initialized first. */
public class AppEventsLogger {
    private AppEventsLogger() {}

    public static void activateApp(Application application) {
        if (!FacebookSdk.isInitialized()) {
            throw new IllegalStateException("The Facebook SDK has not been initialized: call FacebookSdk.sdkInitialize first");
        }
    }
}
