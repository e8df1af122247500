package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

import java.lang.reflect.Field;

/**
 * The result the sign-in activity (play-services-auth 20.7.0's SignInHubActivity) keeps for its
 * caller: its result code and data. The activity has no accessors for them (the library reads its own
 * fields, zbe and zbf), so they are read by reflection, for the app's loader callbacks that hand the
 * result back when the sign-in ends.
 */
public final class SignInHubResult {
    private SignInHubResult() {
    }

    public static int code(SignInHubActivity activity) {
        return (Integer) field(activity, "zbe");
    }

    public static Intent data(SignInHubActivity activity) {
        return (Intent) field(activity, "zbf");
    }

    private static Object field(SignInHubActivity activity, String name) {
        try {
            Field field = SignInHubActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
