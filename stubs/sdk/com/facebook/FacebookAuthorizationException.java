// Stand-in for the Facebook SDK (not the real SDK): Facebook Login is a remote service, so sign-in completes locally here.
package com.facebook;

/** A login refused by authorization (e.g. a stored token that is no longer valid). */
public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
