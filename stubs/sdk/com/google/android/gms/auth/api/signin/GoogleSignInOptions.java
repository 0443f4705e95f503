// Stand-in for Google Sign-In (play-services-auth, not the real SDK): Google sign-in is a remote service, so it completes locally here.
package com.google.android.gms.auth.api.signin;

/** What a sign-in asks for: an id token for a server client id. */
public final class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null);

    final String serverClientId;

    private GoogleSignInOptions(String serverClientId) {
        this.serverClientId = serverClientId;
    }

    public static final class Builder {
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
        }

        public Builder requestIdToken(String serverClientId) {
            if (serverClientId == null || serverClientId.isEmpty()) throw new IllegalArgumentException("serverClientId must not be empty");
            this.serverClientId = serverClientId;
            return this;
        }

        /** The account's e-mail is not read by anyone here, so this asks for nothing more. */
        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId);
        }
    }
}
