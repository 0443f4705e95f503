// Stand-in for Google Sign-In (play-services-auth, not the real SDK): Google sign-in is a remote service, so it completes locally here.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    /** Null unless the sign-in requested an id token. */
    public String getIdToken() {
        return idToken;
    }
}
