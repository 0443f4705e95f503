// Stand-in for the Facebook SDK (not the real SDK): Facebook Login is a remote service, so sign-in completes locally here.
package com.facebook;

/** A user access token; the current one is set by a successful login and cleared by logOut. */
public final class AccessToken {
    private static AccessToken current;
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
