// Stand-in for the Facebook SDK (not the real SDK): Facebook Login is a remote service, so sign-in completes locally here.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
