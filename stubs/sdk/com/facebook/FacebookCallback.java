// Stand-in for the Facebook SDK (not the real SDK): Facebook Login is a remote service, so sign-in completes locally here.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
