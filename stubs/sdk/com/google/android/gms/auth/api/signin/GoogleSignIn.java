// Stand-in for Google Sign-In (play-services-auth, not the real SDK): Google sign-in is a remote service, so it completes locally here.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;

/**
 * Signs in without Google: the account from getSignedInAccountFromIntent carries this device's
 * locally made id token (the same person each time), unless a test has called
 * {@link #failNextSignIn(int)}, which makes the next result fail with ApiException(statusCode).
 */
public final class GoogleSignIn {
    private static Integer failNext;
    private static String userToken;
    private static GoogleSignInOptions lastOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        synchronized (GoogleSignIn.class) {
            // Kept globally, not per client, while the real options belong to each client.
            lastOptions = options;
        }
        return new GoogleSignInClient(activity.getPackageName());
    }

    /** Test switch: the next sign-in result fails with ApiException of this status code (e.g. 12501, cancelled). */
    public static synchronized void failNextSignIn(int statusCode) {
        failNext = statusCode;
    }

    /** The result of the sign-in started from the last client made; data is what came back to onActivityResult (may be null). */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Integer fail;
        GoogleSignInOptions options;
        synchronized (GoogleSignIn.class) {
            fail = failNext;
            failNext = null;
            options = lastOptions;
        }
        // data is ignored; the real method reads the result from it.
        if (fail != null) return Tasks.forException(new ApiException(new Status(fail)));
        return Tasks.forResult(new GoogleSignInAccount(options.serverClientId != null ? userToken() : null));
    }

    private static synchronized String userToken() {
        if (userToken == null) {
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
            SecureRandom random = new SecureRandom();
            StringBuilder b = new StringBuilder("eyJ");
            for (int i = 0; i < 300; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
            userToken = b.toString();
        }
        return userToken;
    }
}
