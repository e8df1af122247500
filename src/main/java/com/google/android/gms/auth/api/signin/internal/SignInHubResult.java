package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

/**
 * The result the sign-in activity (play-services-auth's SignInHubActivity) keeps for its caller: its
 * result code and data, read through the library's own accessors of that package (the activity has
 * no public ones), for the app's loader callbacks that hand the result back when the sign-in ends.
 */
public final class SignInHubResult {
    private SignInHubResult() {
    }

    public static int code(SignInHubActivity activity) {
        return SignInHubActivity.zba(activity);
    }

    public static Intent data(SignInHubActivity activity) {
        return SignInHubActivity.zbb(activity);
    }
}
