/*
 * Stand-in for the Lokalise Android SDK (vendor repository, not served): the over-the-air
 * translation host is not rebuilt. It keeps the settings the app gives it and the callbacks it
 * registers; strings come from the app's own resources.
 */
package com.lokalise.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class Lokalise {
    private static final List<LokaliseCallback> callbacks = new ArrayList<>();
    private static Context appContext;
    private static boolean preRelease;

    private Lokalise() {}

    public static synchronized void init(Context context, String sdkToken, String projectId) {
        appContext = context.getApplicationContext();
    }

    public static synchronized void setPreRelease(boolean value) {
        preRelease = value;
    }

    public static synchronized void removeCallback(LokaliseCallback callback) {
        callbacks.remove(callback);
    }
}
