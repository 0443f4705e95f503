// Stand-in for the Facebook SDK (not the real SDK): Facebook Login is a remote service, so sign-in completes locally here.
package com.facebook;

import android.content.Intent;

/** Where LoginManager's callback is registered; no Facebook activity runs here, so no activity result is consumed. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // The real one routes results to callbacks.
                    return false;
                }
            };
        }
    }
}
