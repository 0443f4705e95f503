// Stand-in for the Facebook SDK (not the real SDK): Facebook Login is a remote service, so sign-in completes locally here.
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import java.security.SecureRandom;
import java.util.Collection;

/**
 * Logs in without a Facebook app: the registered callback gets, on the main looper, a LoginResult
 * with this device's locally made token (the same person each time), unless a test has called
 * {@link #cancelNextLogin()} or {@link #failNextLogin(FacebookException)} for the next login.
 */
public class LoginManager {
    private static LoginManager instance;
    private static boolean cancelNext;
    private static FacebookException failNext;
    private static String userToken;

    private FacebookCallback<LoginResult> callback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    /** Test switch: the next login ends in onCancel. */
    public static synchronized void cancelNextLogin() {
        cancelNext = true;
        failNext = null;
    }

    /** Test switch: the next login ends in onError with this error (e.g. a FacebookAuthorizationException). */
    public static synchronized void failNextLogin(FacebookException error) {
        failNext = error;
        cancelNext = false;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // Only null is refused; the real SDK rejects any manager not made by its Factory.
        if (callbackManager == null) throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        this.callback = callback;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        if (!FacebookSdk.isInitialized()) {
            throw new IllegalStateException("The Facebook SDK has not been initialized: call FacebookSdk.sdkInitialize first");
        }
        if (fragment == null || !fragment.isAdded()) throw new FacebookException("Cannot log in from a fragment that is not added");
        final boolean cancel;
        final FacebookException error;
        synchronized (LoginManager.class) {
            cancel = cancelNext;
            error = failNext;
            cancelNext = false;
            failNext = null;
        }
        final FacebookCallback<LoginResult> target = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target == null) return;
            if (cancel) {
                target.onCancel();
            } else if (error != null) {
                target.onError(error);
            } else {
                AccessToken token = new AccessToken(userToken());
                AccessToken.setCurrentAccessToken(token);
                target.onSuccess(new LoginResult(token));
            }
        });
    }

    public void logOut() {
        // Clears only the token; the real logOut also clears the current Profile.
        AccessToken.setCurrentAccessToken(null);
    }

    private static synchronized String userToken() {
        if (userToken == null) {
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
            SecureRandom random = new SecureRandom();
            StringBuilder b = new StringBuilder("EAA");
            for (int i = 0; i < 180; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
            userToken = b.toString();
        }
        return userToken;
    }
}
